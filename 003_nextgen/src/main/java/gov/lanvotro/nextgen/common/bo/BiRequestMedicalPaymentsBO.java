/*
 * Supports manual medical payment requests. It finds eligibility rows for a case or edge number,
 * enriches them with payee or individual data, lists the service types and reason codes that a
 * type of assistance allows, and records a payment. Search and detail reads run named
 * VEdEligibilityIndvCollection queries and collapse repeated rows, then look up the program pay
 * code and program description in reference tables. issueMedicalBenefit copies a filled-in detail
 * cargo into one new BiIssuanceTrigger row and, only after that insert reports success, asks the
 * correspondence service for a notice. The optional connection field is the shared state: every
 * collection built here uses it when set, except in getIndivsForAllEdgs.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMedicalPaymentsRTCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Business class for BI medical payments.
 * Works on the VEdEligibilityIndv, DcIndv and BiIssuanceTrigger collections and the
 * BIMEDICALPAYMENT related reference tables.
 * Provides search results, data for the detail screen,
 * inserting the issuance trigger and triggering the correspondence.
 */
public class BiRequestMedicalPaymentsBO 
{
	/**
	 * Written as the manual issuance switch of every trigger row that issueMedicalBenefit inserts;
	 * no other code here reads it.
	 */
	private static final char MANUALLY_ISSUED='Y';
	
	
	/**
	 * When this is null, as after the default constructor, each collection is created with its
	 * no-argument constructor. Otherwise the collection is handed this connection, except in
	 * getIndivsForAllEdgs, which always ignores it.
	 */
	private Connection 					connection 				= null;
	
	/**
	 * Default Constructor for the class.
	 * 
	 */
	public BiRequestMedicalPaymentsBO()
	{
		
	}
	
	/**
	 * Constructor to set the connection object
	 * 
	 * @param Connection
	 *            	conn -- Database connection
	 */
	public BiRequestMedicalPaymentsBO(Connection conn)
	{
		// The caller keeps ownership of the connection: nothing in this class closes or commits
		// it.
		connection = conn;
	}
	
	/**
	 * Holds the trigger collection of the latest issueMedicalBenefit call. It is replaced at the
	 * start of each call, so two payments issued at the same time on one instance would overwrite
	 * each other's collection.
	 */
	BiIssuanceTriggerCollection issueTriggerCollection = null;
	
	
	/**
	 * This method gives the search result as a cargo array consists of 
	 * programCode, CgStatusCd, edgTraceId, CaseNum,
	 * EdgeNum, TypeofAssistanceCd, DisabilitySw, CategoryInd.
	 * 
	 * @param caseNumber
	 * 			The case number for which the gateway needed
	 * @param edgNumber
	 * 			The Edge number for which the gateway Needed.
	 * @return medPaymentsCargos
	 * 			The Result array as a cargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * @throws a ApplicationException if there is an error 
	 */
	public BiMedicalPaymentsCargo[] getSearchResults(long caseNumber,long edgNumber) throws GenericRunTimeException, ApplicationException
	{
		
		int size = 0;
		int counter = 0;
		BiMedicalPaymentsCargo [] medPaymentsCargos = null;
		BiMedicalPaymentsCargo [] medPaymentsCargosEdElig = null;
		
		// When both numbers are zero no query runs, and the caller gets an empty array rather than
		// null.
		if (caseNumber!=0 || edgNumber !=0)
		{
			// The summary rows come back already collapsed and carry their program pay codes. Null
			// means the query found no rows.
			medPaymentsCargosEdElig = getVEdEligRecordsSummary( caseNumber, edgNumber);
		}
				
		if(medPaymentsCargosEdElig!=null)
		{
			// size stays 0 when the summary lookup returned null, so the array built below is
			// empty rather than null.
			size = size + medPaymentsCargosEdElig.length;
		}
		
		// The result is a fresh array, but the cargos in it are the same objects the summary
		// lookup created.
		medPaymentsCargos = new BiMedicalPaymentsCargo[size];
		if(medPaymentsCargosEdElig !=null )
		{
			for (int i=0;i < medPaymentsCargosEdElig.length; i ++)
			{
				medPaymentsCargos[counter] = medPaymentsCargosEdElig[i];
				// The index records each cargo's position in the returned array: 0 for the first
				// kept row, 1 for the second, and so on.
				medPaymentsCargos[counter].setIndex(counter);
				counter++;
			}
		}
		
		return medPaymentsCargos;
	}
	
	

	/**
	 * This method gives the medical Details Cargo, along with payee information like firstName,mName,lName,..etc,,.
	 * takes inputs as caseNumber,edgnum ,trace Id,catInd, and ProgCd.
	 * returns array of cargos based on these criteria.
	 * 
	 * @param caseNumber
	 * 			The case number for which the gateway needed
	 * @param edgNumber
	 * 			The Edge number for which the gateway Needed.
	 * @param edgTraceId
	 * 			The edge trace id used for the search.
	 * @param catInd
	 * @param proPayCd
	 * @return medPaymentsCargos
	 * @throws a GenericRunTimeException if there is an error
	 * @throws a ApplicationException if there is an error 
	 */
	
	public BiMedicalPaymentsCargo[] getMedicalDetails(long caseNumber,long edgNumber,long edgTraceId,char catInd,String proPayCd) throws GenericRunTimeException, ApplicationException
	{
		
		int size = 0;
		int counter = 0;
		BiMedicalPaymentsCargo [] medPaymentsCargos = null;
		BiMedicalPaymentsCargo [] medPaymentsCargosEdElig = null;
		BiPayeeInfoCargo payeeInfoCargo = null;
		
		
		// The detail path needs a non-zero trace id or edge number. The case number alone is not
		// enough, unlike in getSearchResults.
		if (edgTraceId!=0 || edgNumber !=0)
		{
			// Detail rows are collapsed inside getVEdEligRecordDetails and carry the program
			// description and pay code. Null means the trace id and category chose no query, or
			// nothing matched.
			medPaymentsCargosEdElig = getVEdEligRecordDetails(caseNumber, edgNumber, edgTraceId, catInd, proPayCd);						
			BiPayeeInfoBO payeeBO = new BiPayeeInfoBO();
			// The system date is read once and used as the as-of date of the payee lookup below.
			Timestamp currentDate = BiUtils.getSystemDate();
			if (medPaymentsCargosEdElig != null && medPaymentsCargosEdElig.length>0)
			{
				try
				{
					// Payee data is read for the first detail row's edge and case numbers and is
					// then copied onto every row. Any failure, checked or not, is rethrown as
					// GenericRunTimeException with the original exception kept as its cause.
					payeeInfoCargo = payeeBO.getPayeeDetails(medPaymentsCargosEdElig[0].getEdgNum(), medPaymentsCargosEdElig[0].getCaseNum(), currentDate,false);
				}
				catch(Exception e)
				{
					throw new GenericRunTimeException(e.getMessage(),e);
				}
				
			}
		}
				
		// Rows are returned only when a payee was also found. Detail rows without payee data give
		// an empty array, as does a call with both trace id and edge number zero.
		if(medPaymentsCargosEdElig!=null && payeeInfoCargo!=null)
		{
			size = size + medPaymentsCargosEdElig.length;
		}
		
		medPaymentsCargos = new BiMedicalPaymentsCargo[size];
		if(medPaymentsCargosEdElig != null && payeeInfoCargo!=null)
		{
			for (int i=0;i < medPaymentsCargosEdElig.length; i ++)
			{
				// The cargos from getVEdEligRecordDetails are reused, not copied. The payee name
				// and address are written into them, and issueMedicalBenefit later copies exactly
				// these fields into the trigger row.
				medPaymentsCargos[counter] = medPaymentsCargosEdElig[i];
				medPaymentsCargos[counter].setFirstName(payeeInfoCargo.getFirstName());
				medPaymentsCargos[counter].setLastName(payeeInfoCargo.getLastName());
				medPaymentsCargos[counter].setMidName(payeeInfoCargo.getMidName());
				medPaymentsCargos[counter].setAddrStNum(payeeInfoCargo.getAddrStNum());
				medPaymentsCargos[counter].setAddrStNm(payeeInfoCargo.getAddrStNm());
				medPaymentsCargos[counter].setAddrStTypeCd(payeeInfoCargo.getAddrStTypeCd());
				medPaymentsCargos[counter].setAddrAptNum(payeeInfoCargo.getAddrAptNum());
				medPaymentsCargos[counter].setAddrCity(payeeInfoCargo.getAddrCity());
				medPaymentsCargos[counter].setAddrStateCd(payeeInfoCargo.getAddrStateCd());
				medPaymentsCargos[counter].setAddrZip5(payeeInfoCargo.getAddrZip5());
				medPaymentsCargos[counter].setAddrZip4(payeeInfoCargo.getAddrZip4());
				medPaymentsCargos[counter].setAddrStNumFrac(payeeInfoCargo.getAddrStNumFrac());
				medPaymentsCargos[counter].setAddrStDirCd(payeeInfoCargo.getAddrStDirCd());
				medPaymentsCargos[counter].setAddrDwellingTypeCd(payeeInfoCargo.getAddrDwellingTypeCd());
				medPaymentsCargos[counter].setAddrLine(payeeInfoCargo.getAddrLine());
				counter++;
			}
		}
		
		return medPaymentsCargos;
	}
	
	
	
	/**
	 * Returns the array of cargos based on case and edgnum, gives the unique based on some conditions.
	 * 
	 * Called by getSearchResults() method to get the Search list
	 * 
	 * @param 	caseNumber
	 * 			The case number for which the gateway needed
	 * @param 	edgNumber
	 * 			The Edge number for which the gateway Needed.
	 * @return medPaymentsCargos
	 * 			The Result array as a cargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	private BiMedicalPaymentsCargo []  getVEdEligRecordsSummary(long caseNumber,long edgNumber) throws GenericRunTimeException
	{
		
		VEdEligibilityIndvCargo 		retEdIndvCargos[] = null;
		VEdEligibilityIndvCargo 		retEdIndvCargo 	  = null;
		VEdEligibilityIndvCollection 	edIndvCollection  = null;
		BiMedicalPaymentsCargo 			medPaymentsCargo  = null;
		BiMedicalPaymentsCargo 			medPaymentsCargos[] = null;
		BiMedicalPaymentsRTCargo        medRTCargo		  = null;
		long                            tempCaseNum		  = 0;
		long							tempEdgNum		  = 0;
		char							tempCatInd		  = ' ';
		ArrayList						typeList		  = new ArrayList();
		
		// The query parameters travel in a one-element cargo array. Only case and edge are filled
		// here; the other fields keep the cargo's defaults.
		VEdEligibilityIndvCargo edIndvParams[] = { new VEdEligibilityIndvCargo() };
		
		try
		{
			// Both branches set the same select size of 1000. Only the constructor differs,
			// depending on whether a connection was supplied.
			if (connection == null)
			{
				edIndvCollection = new VEdEligibilityIndvCollection();
				edIndvCollection.setSelectSize(1000);
			}
			else
			{
				edIndvCollection = new VEdEligibilityIndvCollection(connection);
				edIndvCollection.setSelectSize(1000);
			}
			
			// Rows with one of these nine types of assistance keep one summary row per case, edge
			// and category indicator. Rows with any other type keep one row per case and edge.
			// getMedPaymentSrvTypes checks the same nine types when it picks the category-specific
			// filter columns.
			typeList.add("TP07");
			typeList.add("TP20");
			typeList.add("G2CM");
			typeList.add("TMAP");
			typeList.add("FCDW");
			typeList.add("FC4E");
			typeList.add("ADMA");
			typeList.add("TP08");
			typeList.add("G2SM");
			
			// A zero case or edge number is still passed, because getSearchResults only requires
			// one of the two to be non-zero. How a zero is matched is up to the named query.
			edIndvParams[0].setT1CaseNum(caseNumber);
			edIndvParams[0].setEdgNum(edgNumber);
			
			// The collapsing below compares each row only with the last row it kept. Repeated rows
			// are therefore dropped only when they arrive next to each other in the order the
			// query returns them.
			retEdIndvCargos = (VEdEligibilityIndvCargo[]) edIndvCollection.select("findByCaseEdgBIMedPayments", edIndvParams);
			edIndvCollection.setResults(retEdIndvCargos);
			
			if(retEdIndvCargos != null && retEdIndvCargos.length > 0)
			{
				ArrayList cargoArrayList = new ArrayList();
				int size = retEdIndvCargos.length;
				for(int i = 0; i < size; i++)
				{
					// A new output cargo is filled for every row but is added to the list only
					// when the row is not a repeat. The cargos of skipped rows are discarded.
					medPaymentsCargo = new BiMedicalPaymentsCargo();					
					retEdIndvCargo= retEdIndvCargos[i];
					
					// These eight fields make up one summary line. Case, edge and category are set
					// again below with the same values for kept rows.
					medPaymentsCargo.setProgramCd(retEdIndvCargo.getProgramCd());
					medPaymentsCargo.setCgStatusCd(retEdIndvCargo.getCgStatusCd());
					medPaymentsCargo.setEdgTraceId(retEdIndvCargo.getT1EdgTraceId());
					medPaymentsCargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
					medPaymentsCargo.setEdgNum(retEdIndvCargo.getEdgNum());
					medPaymentsCargo.setTypeOfAssistanceCd(retEdIndvCargo.getTypeOfAssistanceCd());
					medPaymentsCargo.setDisabilitySw(retEdIndvCargo.getDisabilitySw());
					medPaymentsCargo.setCategoryInd(retEdIndvCargo.getCategoryInd());
						
					// Example: rows (case 5, edge 9, TP07, category A), (5, 9, TP07, A) and (5, 9,
					// TP07, B) give two summary rows, because the second row repeats the case,
					// edge and category of the first. The tracked values start at 0, 0 and a
					// blank, so the first row is kept unless it has exactly those values.
					if (typeList.contains(retEdIndvCargo.getTypeOfAssistanceCd()))
					{
						// rows repeating the previous case, edge and category are skipped
						if ((tempCaseNum == retEdIndvCargo.getT1CaseNum()) && 
								(tempEdgNum == retEdIndvCargo.getEdgNum()) && (tempCatInd == retEdIndvCargo.getCategoryInd()))
						{
							tempCaseNum = retEdIndvCargo.getT1CaseNum();
							tempEdgNum = retEdIndvCargo.getEdgNum();
							tempCatInd = retEdIndvCargo.getCategoryInd();																																	
						} 
						else 
						{
							medPaymentsCargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
							medPaymentsCargo.setEdgNum(retEdIndvCargo.getEdgNum());
							medPaymentsCargo.setCategoryInd(retEdIndvCargo.getCategoryInd());
							// The pay code comes from the BIMEDPROGRAMPAYCODE table for the row's
							// type of assistance. Any exception raised during this lookup ends in
							// the GenericRunTimeException of the catch below.
							medRTCargo		=  getProgramPayCd(retEdIndvCargo.getTypeOfAssistanceCd());
							medPaymentsCargo.setProgramPayCd(medRTCargo.getProgramPayCd());
							// Only kept rows trigger a pay code lookup, so a skipped repeat costs
							// no reference table read.
							cargoArrayList.add(medPaymentsCargo);
							tempCaseNum = retEdIndvCargo.getT1CaseNum();
							tempEdgNum = retEdIndvCargo.getEdgNum();
							tempCatInd = retEdIndvCargo.getCategoryInd();							
						}																			
					}
					else
					{
						// Here only case and edge are compared. Example: rows (5, 9, TP01, A) and
						// (5, 9, TP01, B) collapse into one row. This branch leaves the tracked
						// category unchanged, so a later row with a listed type is still compared
						// with the category of the last listed-type row kept.
						if ((tempCaseNum != retEdIndvCargo.getT1CaseNum()) || (tempEdgNum != retEdIndvCargo.getEdgNum()))
						{
							medPaymentsCargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
							medPaymentsCargo.setEdgNum(retEdIndvCargo.getEdgNum());
							medPaymentsCargo.setCategoryInd(retEdIndvCargo.getCategoryInd());
							medRTCargo		=  getProgramPayCd(retEdIndvCargo.getTypeOfAssistanceCd());
							medPaymentsCargo.setProgramPayCd(medRTCargo.getProgramPayCd());
							cargoArrayList.add(medPaymentsCargo);
							tempCaseNum = retEdIndvCargo.getT1CaseNum();
							tempEdgNum = retEdIndvCargo.getEdgNum();
						} 
					}
						
					// The output array is rebuilt from the list after every row. After the loop it
					// holds all kept rows in input order; when the query found nothing it stays
					// null.
					medPaymentsCargos = new BiMedicalPaymentsCargo[cargoArrayList.size()];
					cargoArrayList.toArray(medPaymentsCargos);
				}
			}

			// Returns null, not an empty array, when no rows came back.
			return medPaymentsCargos;
		} 
		catch (Exception e) 
		{
			// Only the message of the cause is carried over, prefixed with the view name; the
			// cause itself is not attached.
			throw new GenericRunTimeException(
				"Error while getting records from V_ED_ELIGIBILITY_INDV table:"
				+ e.getMessage());
		}
	}
		

	/**
	 * Returns the array of cargos based on case, edgnum and trace id, based on Multiple conditions,  
	 * 
	 * This given to the detailed screen (getMedicalDetails())
	 * 
	 * @param 	caseNumber
	 * 			The case number for which the gateway needed
	 * @param 	edgNumber
	 * 			The Edge number for which the gateway Needed.
	 * @param 	trnNumber
	 * 			The edge trace id used for the search.
	 * @param catInd    
	 * @param proPayCd
	 * @return medPaymentsCargos
	 * 			The Result array as a cargo.
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */

	private BiMedicalPaymentsCargo [] getVEdEligRecordDetails(long caseNumber,long edgNumber,long trnNumber,char catInd,String proPayCd) throws GenericRunTimeException
	{
		// category indicators A, B and D are searched with the category included
		
		VEdEligibilityIndvCargo 		retEdIndvCargos[] = null;
		VEdEligibilityIndvCargo 		retEdIndvCargo 	  = null;
		VEdEligibilityIndvCollection 	edIndvCollection  = null;
		BiMedicalPaymentsCargo 			medPaymentsCargo  = null;
		BiMedicalPaymentsCargo 			medPaymentsCargos[] = null;
		BiMedicalPaymentsRTCargo        medRTCargo		  = null;
		long                            tempCaseNum		  = 0;
		long							tempEdgNum		  = 0;
		
		// The parameter cargo gets case, edge and trace id, plus the category indicator when the
		// category query is chosen.
		VEdEligibilityIndvCargo edIndvParams[] = { new VEdEligibilityIndvCargo() };
		
		try
		{
			// Unlike the summary query, no select size is set on this collection.
			if (connection == null)
			{
				edIndvCollection = new VEdEligibilityIndvCollection();
			}
			else
			{
				edIndvCollection = new VEdEligibilityIndvCollection(connection);
			}
			
			// Category A or B always uses the query that includes the category; category D uses it
			// only with a non-zero trace id. Example: trace id 0 with category D matches neither
			// branch, so no query runs and the method returns null.
			if ((trnNumber != 0  && catInd=='D') ||catInd=='B'||catInd=='A')
			{				
				edIndvParams[0].setEdgNum(edgNumber);
				edIndvParams[0].setT1EdgTraceId(trnNumber);
				edIndvParams[0].setCategoryInd(catInd);
				edIndvParams[0].setT1CaseNum(caseNumber);
				retEdIndvCargos = (VEdEligibilityIndvCargo[]) edIndvCollection.select("findByEdgEdgTrIdCatIndCase", edIndvParams);
				edIndvCollection.setResults(retEdIndvCargos);								
			}
			else if (trnNumber != 0)
			{
				edIndvParams[0].setEdgNum(edgNumber);
				edIndvParams[0].setT1EdgTraceId(trnNumber);
				edIndvParams[0].setT1CaseNum(caseNumber);
				retEdIndvCargos = (VEdEligibilityIndvCargo[]) edIndvCollection.select("findByEdgAndEdgTraceIdCase", edIndvParams);
				edIndvCollection.setResults(retEdIndvCargos);
			}
			
			if(retEdIndvCargos != null && retEdIndvCargos.length > 0)
			{
				ArrayList cargoArrayList = new ArrayList();
				int size = retEdIndvCargos.length;
				for(int i = 0; i < size; i++)
				{
					medPaymentsCargo = new BiMedicalPaymentsCargo();					
					retEdIndvCargo= retEdIndvCargos[i];										
						// A row is kept only when both its case number and its edge number differ
						// from those of the last kept row. Because the tracked values start at 0,
						// the first row is kept unless its case or edge is 0.
						if ((tempCaseNum != retEdIndvCargo.getT1CaseNum()) && (tempEdgNum != retEdIndvCargo.getEdgNum()))
						{
							String progCdDesc 		= null;
													
							// The program column shows the EDTOA long description of the row's
							// type of assistance instead of the raw program code. When no
							// description is found the column is an empty string.
							progCdDesc = getProgramCdDescForTOA(retEdIndvCargo.getTypeOfAssistanceCd());
							
							medPaymentsCargo.setProgramCd((progCdDesc!=null?progCdDesc:""));
							medPaymentsCargo.setCgStatusCd(retEdIndvCargo.getCgStatusCd());
							medPaymentsCargo.setEdgTraceId(retEdIndvCargo.getT1EdgTraceId());
							medPaymentsCargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
							medPaymentsCargo.setEdgNum(retEdIndvCargo.getEdgNum());
							medPaymentsCargo.setTypeOfAssistanceCd(retEdIndvCargo.getTypeOfAssistanceCd());
							medPaymentsCargo.setDisabilitySw(retEdIndvCargo.getDisabilitySw());
							medPaymentsCargo.setCategoryInd(retEdIndvCargo.getCategoryInd());								
							medPaymentsCargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
							medPaymentsCargo.setEdgNum(retEdIndvCargo.getEdgNum());
							medPaymentsCargo.setCategoryInd(retEdIndvCargo.getCategoryInd());
							// The pay code is looked up as in the summary search, from
							// BIMEDPROGRAMPAYCODE by type of assistance.
							medRTCargo		=  getProgramPayCd(retEdIndvCargo.getTypeOfAssistanceCd());
							medPaymentsCargo.setProgramPayCd(medRTCargo.getProgramPayCd());							
							cargoArrayList.add(medPaymentsCargo);
							tempCaseNum = retEdIndvCargo.getT1CaseNum();
							tempEdgNum = retEdIndvCargo.getEdgNum();														
						}
						// The array is rebuilt after every row, so it always reflects all kept
						// rows so far. It stays null when nothing was returned.
						medPaymentsCargos = new BiMedicalPaymentsCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsCargos);
					}						
				}
			
			// Null covers both cases: no matching rows, and no query chosen above.
			return medPaymentsCargos;
		} 
		catch (Exception e) 
		{
			// As in the summary lookup, only the cause's message survives in the wrapped
			// exception.
			throw new GenericRunTimeException("Error while getting records from V_ED_ELIGIBILITY_INDV table:"+ e.getMessage());
		}
	}
	
	
	/**
	 * Retrieve individual associated with the Whole case of passed edge.
	 * This method gets the name, age and gender of the individual for display. 
	 * 
	 * @param caseNumber
	 * 			The case number for which the gateway needed
	 * @param 	edgNumber
	 * 			The Edge number for which the gateway Needed.
	 * @param 	toa
	 * 			Type of Assistance assigned for the individual
	 * 			
	 * @return medPaymentsCargos
	 * 			The Result array as a cargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	public  BiMedicalPaymentsCargo [] getIndivsForAllEdgs(long caseNumber,long edgNumber,String toa) throws GenericRunTimeException 
	{
		VEdEligibilityIndvCargo retEdIndvCargos[] = null;
		VEdEligibilityIndvCargo retEdIndvCargo	  = null;
		VEdEligibilityIndvCollection edIndvCollection	= null;
		BiMedicalPaymentsCargo cargo	  = null;
		BiMedicalPaymentsCargo medPaymentsCargos[] = null;
		// Individual id of the last kept row; its starting value of 0 also stands for no row kept
		// yet.
		long tempIndvId = 0;
		long indvId = 0;
		
		VEdEligibilityIndvCargo edIndvParams[] = { new VEdEligibilityIndvCargo() };
		
		try
		{						
			// This lookup always builds the collection with the no-argument constructor, even when
			// a connection was given to this object. It uses the same select size of 1000 as the
			// summary search.
			edIndvCollection = new VEdEligibilityIndvCollection();
			edIndvCollection.setSelectSize(1000);
			
			// The query filters on case, edge and type of assistance together, so only individuals
			// with the given type are listed.
			edIndvParams[0].setT1CaseNum(caseNumber);
			edIndvParams[0].setEdgNum(edgNumber);
			edIndvParams[0].setTypeOfAssistanceCd(toa);
			
			retEdIndvCargos = (VEdEligibilityIndvCargo[]) edIndvCollection.select("findByEdgNumCaseNumToa", edIndvParams);
			edIndvCollection.setResults(retEdIndvCargos);
			
			if(retEdIndvCargos != null && retEdIndvCargos.length > 0)
			{
				ArrayList cargoArrayList = new ArrayList();
				int size = retEdIndvCargos.length;
				DcIndvCargo dcIndvCargo = null;
				for(int i = 0; i < size; i++)
				{
					cargo = new BiMedicalPaymentsCargo();					
					retEdIndvCargo= retEdIndvCargos[i];
					// Program, status, type, case and edge are copied for every row, but the cargo
					// is kept only when the row starts a new individual.
					cargo.setProgramCd(retEdIndvCargo.getProgramCd());
					cargo.setCgStatusCd(retEdIndvCargo.getCgStatusCd());
					cargo.setTypeOfAssistanceCd(retEdIndvCargo.getTypeOfAssistanceCd());
					cargo.setCaseNum(retEdIndvCargo.getT1CaseNum());
					cargo.setEdgNum(retEdIndvCargo.getEdgNum());
					
					indvId = retEdIndvCargo.getIndvId();
					// Consecutive rows with the same individual id give one entry. Because the
					// tracker starts at 0, a leading row with id 0 is skipped. An id of 0 can be
					// kept only right after a row with another id, and then no DC_INDV lookup is
					// made.
					if (tempIndvId != indvId)
					{
						cargo.setIndvId(retEdIndvCargo.getIndvId());
						
						long aIndvNum = retEdIndvCargo.getIndvId();
						// Reset for each kept individual, so the previous person's details cannot
						// leak into this row's recipient text.
						dcIndvCargo = null;
						
						if(aIndvNum!= 0 )
						{
							// getDcIndvInfo returns null when DC_INDV has no row for the id; the
							// recipient text is then left unset.
							dcIndvCargo = getDcIndvInfo(aIndvNum);
						}
						
						if(dcIndvCargo != null)
						{
				            // The recipient text is the last name, a comma, the first and middle
				            // names, three spaces, then the age and the gender code. Null name
				            // parts and a null age show as empty text. Example: last L, first F,
				            // middle M, age 42 and gender F give L, F M   42F.
				            cargo.setReciepientId(((dcIndvCargo.getLastName()!=null?dcIndvCargo.getLastName():"") + ", " +
								 (dcIndvCargo.getFirstName()!=null?dcIndvCargo.getFirstName():"") + " " +
								(dcIndvCargo.getMidName()!=null?dcIndvCargo.getMidName():"") + " " + " " + " " +
								((dcIndvCargo.getAge()!=null?dcIndvCargo.getAge():""))+
								(dcIndvCargo.getGenderCd()!=' '?dcIndvCargo.getGenderCd():' ')));
						}
						
						cargoArrayList.add(cargo);						
						// Only kept rows move the tracker, so a run of rows for the same
						// individual is compared with its first row.
						tempIndvId = indvId;
					}						
						
					// The array is rebuilt after each row and holds the kept cargos in input
					// order.
					medPaymentsCargos = new BiMedicalPaymentsCargo[cargoArrayList.size()];
					cargoArrayList.toArray(medPaymentsCargos);
				}
			}

			// Null when the query returned no rows.
			return medPaymentsCargos;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(
				"Error while getting records from V_ED_ELIGIBILITY_INDV table:"
				+ e.getMessage());
		}
	}
	
	
	/**Gets the Individual Name from DcIndv for the passed in Individual Object.
	 * 
	 * @param aIndvNum
	 * 			The Individual number for which the details needed.
	 * @return indvName
	 *			Return the name of the individual.
	 * @throws ApplicationException if there is an error
   	 */
	
	public String getIndvData(long aIndvNum) throws ApplicationException
	{
		DcIndvCargo retIndvCargos[] = null;
		// The single parameter cargo carries only the individual id, set below.
		DcIndvCargo indvParams[] = { new DcIndvCargo() };
		DcIndvCollection indvCollection = null;
		String indvName = null;
		
		try
		{
			// With a connection, the DC_INDV collection uses it; without one, the collection is
			// built with the no-argument constructor.
			if (connection != null)
			{
				if (indvCollection == null)
				{	
					indvCollection = new DcIndvCollection(connection);
				}
			}
			else
			{	
				indvCollection = new DcIndvCollection();
			}

			indvParams[0].setIndvId(aIndvNum);
			// Only the first matching row is used for the name.
			retIndvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId", indvParams);		
			
			if((retIndvCargos != null) && (retIndvCargos.length > 0))
			{
				// The name is the last, first and middle names joined by single spaces, with null
				// parts turned into empty strings. Example: last L, first F and no middle name
				// give L F followed by a trailing space.
				indvName = (retIndvCargos[0].getLastName()!=null?retIndvCargos[0].getLastName():"") + " "+(retIndvCargos[0].getFirstName()!=null?retIndvCargos[0].getFirstName():"") + " "+(retIndvCargos[0].getMidName()!=null?retIndvCargos[0].getMidName():"");
			}
			else
			{
				// Null rather than an empty string tells the caller that DC_INDV has no row for
				// the id.
				indvName = null;
			}
		}
		
		catch (Exception e) 
		{
			// Any failure, runtime ones included, surfaces as ApplicationException carrying only
			// the message.
			throw new ApplicationException(
				"Error while getting records from DC_INDV table: "
				+ e.getMessage());
		}
			
		return indvName;
   	}
	
	
	/**Gets the Individual details from DcIndv for the passed in Individual Object.
	 * 
	 * @param aIndvNum
	 * 			The Individual number for which the details needed.
	 * @return the individual cargo, or null if none was found
	 * @throws ApplicationException if there is an error
	 */
	public DcIndvCargo getDcIndvInfo(long aIndvNum) throws ApplicationException
	{
		DcIndvCargo retIndvCargos[] = null;
		// The parameter cargo carries only the individual id, used with the same named query as
		// getIndvData.
		DcIndvCargo indvParams[] = { new DcIndvCargo() };
		DcIndvCollection indvCollection = null;
				
		try
		{
			if (connection != null)
			{
				if (indvCollection == null)
				{	
					indvCollection = new DcIndvCollection(connection);
				}
			}
			else
			{	
				indvCollection = new DcIndvCollection();
			}

			indvParams[0].setIndvId(aIndvNum);
			retIndvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId", indvParams);		
			
			if((retIndvCargos == null) || (retIndvCargos.length <= 0))
			{				
				// No match returns null rather than an empty cargo; getIndivsForAllEdgs relies on
				// this to skip building the recipient text.
				return null;
			}
		}
		
		catch (Exception e) 
		{
			throw new ApplicationException(
				"Error while getting records from DC_INDV table: "
				+ e.getMessage());
		}			
		
		// The first row is returned as is; any further rows for the same id are ignored.
		return retIndvCargos[0];
	}
	
	
	/**
	 * Insert into BiIssuanceTrigger Collection, for insert we are using setcargo.so cargo collection has only one Cargo.
	 * we don't need array. and at the end we trigger CO to trigger the generation correspondence.
	 * 
	 * @param medPaymentsCargo
	 * 			The cargo to insert.
	 * @param userId
	 * 			The user id who request.
	 * @param empId
	 * 			The employee id of the requester.
	 * @param orgProgCd
	 * 			The original program for the case.
	 * @return invoiceNum
	 * 			The invoice number generated for the payment.
	 * @throws a GenericRunTimeException if there is an error
	 * @throws a ApplicationException if there is an error 
	 */
	
	public String issueMedicalBenefit(BiMedicalPaymentsCargo medPaymentsCargo,String userId,long empId,String orgProgCd) throws GenericRunTimeException, ApplicationException 
	{
		String userIdenti=null;
		// Stays null when the control number service returns none. The method returns this local
		// value, not the text stored on the row.
		String invoiceNum = null;
		try
		{
			// The requesting user id is kept for the correspondence request and also becomes the
			// trigger row's create user id.
			userIdenti=userId;
			
			// A fresh collection replaces the field on every call, built with or without the
			// caller's connection.
			if (connection == null)
			{
				issueTriggerCollection = new BiIssuanceTriggerCollection();
			}
			else
			{
				issueTriggerCollection = new BiIssuanceTriggerCollection(connection);
			}
			// The trigger cargo is filled field by field from the detail cargo and fixed values;
			// nothing is read from the database before the insert.
			BiIssuanceTriggerCargo issueCargo = new BiIssuanceTriggerCargo();	
			issueCargo.setCaseNum(medPaymentsCargo.getCaseNum());
			issueCargo.setEdgNum(medPaymentsCargo.getEdgNum());			
			// The name and address fields are the ones getMedicalDetails copied onto the cargo
			// from the payee lookup.
			issueCargo.setFirstName(medPaymentsCargo.getFirstName());
			issueCargo.setMidName(medPaymentsCargo.getMidName());
			issueCargo.setLastName(medPaymentsCargo.getLastName());
			issueCargo.setAddrStNum(medPaymentsCargo.getAddrStNum());
			issueCargo.setAddrStDirCd(medPaymentsCargo.getAddrStDirCd());
			issueCargo.setAddrStNm(medPaymentsCargo.getAddrStNm());
			issueCargo.setAddrStTypeCd(medPaymentsCargo.getAddrStTypeCd());
			issueCargo.setAddrAptNum(medPaymentsCargo.getAddrAptNum());
			issueCargo.setAddrCity(medPaymentsCargo.getAddrCity());
			issueCargo.setAddrStateCd(medPaymentsCargo.getAddrStateCd());
			issueCargo.setAddrZip5(medPaymentsCargo.getAddrZip5());
			issueCargo.setAddrZip4(medPaymentsCargo.getAddrZip4());
			// Every trigger row gets type of assistance SERP, whatever the eligibility row's type
			// was. The eligibility type stays only on the cargo.
			issueCargo.setTypeOfAssistanceCd("SERP");
			// The recipient id is held as text on the cargo and parsed into a Long here. Text that
			// is not a whole number throws NumberFormatException, which the catch below turns into
			// ApplicationException before anything is inserted.
			issueCargo.setIndvId(new Long(medPaymentsCargo.getReciepientId()));
			// The patient account number is stored as the client account number and is read back
			// from this trigger cargo for the last field of the correspondence reason list.
			issueCargo.setClientAccountNum(medPaymentsCargo.getPatientAccountNum());
			// Only the first character of the program pay code is stored. An empty or null pay
			// code fails here, before the insert.
			issueCargo.setProgramPayCd((medPaymentsCargo.getProgramPayCd()).charAt(0));
			// The service code is the reason code followed by the service type code. Example:
			// reason D with service type 21 gives D21. The same concatenation is the key used
			// later to read the BIMEDICALPAYMENT descriptions.
			issueCargo.setServiceCd(medPaymentsCargo.getReasonCd() + medPaymentsCargo.getServiceTypeCd());
			// The comments become the benefit text and, for service code 21, also replace the
			// service description sent with the correspondence.
			issueCargo.setBenefitText(medPaymentsCargo.getComments());
			
			issueCargo.setProviderServiceSeqNum(medPaymentsCargo.getSrvReqSeqNum());
			issueCargo.setAuthorizationDt(medPaymentsCargo.getAuthorizationDt());
			// The remaining values are fixed for every manual payment: benefit type IN, no linked
			// benefit record, program SE, approval A, process switch N and issuance method WT.
			issueCargo.setBenefitTypeCd("IN");
			issueCargo.setBenefitRecLink(0);
			// Benefit month, payment begin date and payment end date all come from separate reads
			// of the system date, so all three are the day of issue.
			issueCargo.setBenefitMonth(BiUtils.getSystemDate());
			issueCargo.setProgramCd("SE");
			issueCargo.setPaymentBeginDt(BiUtils.getSystemDate());
			issueCargo.setPaymentEndDt(BiUtils.getSystemDate());
			issueCargo.setApprovalInd('A');
			issueCargo.setManualIssuanceSw(MANUALLY_ISSUED);
			issueCargo.setProcessSw('N');
			issueCargo.setIssuanceMethodCd("WT");
			// A provider id of 0 is stored as is and is also sent as 0 to the correspondence.
			issueCargo.setProviderId(medPaymentsCargo.getProviderId());
			// A null reason code throws here and is reported as ApplicationException, before the
			// invoice number is drawn.
			if(medPaymentsCargo.getReasonCd().equalsIgnoreCase("D")) //reason code D is state funded, all others federal
			{
				issueCargo.setStateFundingInd('S');	
			}
			else
			{
				issueCargo.setStateFundingInd('F');
			}
			
			// Invoice Num generation
			BiControlNumberBO contBo = new BiControlNumberBO();
			// The invoice number is drawn before the insert so it can be stored on the row and
			// also passed to the correspondence.
			invoiceNum = contBo.getMedPymntsInvoiceNum();
			if (invoiceNum!=null)
			{
				issueCargo.setSerInvoiceNum(invoiceNum);
			}
			else
			{
				// When no number is produced, the row stores an empty string while the method
				// itself returns null.
				issueCargo.setSerInvoiceNum("");
			}
			issueCargo.setCreateUserId(userId);
			
			// Invoice number generation  --ends
			
			issueTriggerCollection.clear();
			// The collection was just cleared and now holds exactly one cargo, so insert writes a
			// single trigger row.
			issueTriggerCollection.setCargo(issueCargo);
			
			//here we insert into this table, after that we will trigger the correspondence.
			
			if(issueTriggerCollection.insert())
			{
				// This block runs only when insert reports success. On a false result no
				// correspondence is sent, and the invoice number is still returned.
				long   caseNum          =  0;
				long   indvId           =  0;
				long   edgNum           =  0;
				long   providerId       =  0;
				String miscllenous      =  null;
				String reasonCdList     =  null;
				long   serSeqNum        =  0;
				String serviceCd        =  null;
				String servDesc         =  null;
				String reasonCdDesc		=  null;
				String progCd 			=  null;
				
				// Values for the correspondence are read again from the detail cargo, not from the
				// inserted trigger row; only the client account number comes from the trigger
				// cargo.
				caseNum = medPaymentsCargo.getCaseNum();
				// This is the same parse that already succeeded above, so it cannot fail at this
				// point.
				indvId  = new Long(medPaymentsCargo.getReciepientId());
				edgNum  = medPaymentsCargo.getEdgNum();
				// The correspondence carries the original program code passed in, not the SE code
				// stored on the trigger row.
				progCd	= orgProgCd;
				if (medPaymentsCargo.getProviderId()!=0)
				{
					providerId = medPaymentsCargo.getProviderId();
				}
				else
				{
					providerId = 0;
				}
				// The invoice number travels to the correspondence as its miscellaneous parameter;
				// null leaves that parameter unset.
				miscllenous = invoiceNum;
				
				if (medPaymentsCargo.getSrvReqSeqNum()!=0)
				{
					serSeqNum   = medPaymentsCargo.getSrvReqSeqNum();
				}
				else
				{
					serSeqNum   = 0;
				}
				
				if(medPaymentsCargo.getReasonCd()!=null )
				{
					RefTableData rtd = new RefTableData();
					// The BIMEDICALPAYMENT entry is looked up by the reason plus service type key,
					// and its additional data must hold REASONDESC, SERVICECODE and SERVICEDESC. A
					// missing entry or column throws and is reported as ApplicationException, even
					// though the trigger row has already been inserted.
					rtd =  FwReferenceTableManager.getValuesForCode(true,"BIMEDICALPAYMENT",medPaymentsCargo.getReasonCd()+medPaymentsCargo.getServiceTypeCd());
					
					// The additional data is used here as a map from extra column name to value.
					Map reasonfilterValue  = rtd.getRefrTableAddiData();
					reasonCdDesc = reasonfilterValue.get("REASONDESC").toString();
					serviceCd = reasonfilterValue.get("SERVICECODE").toString();
					servDesc = reasonfilterValue.get("SERVICEDESC").toString();
					// For service code 21, the comment text of the request replaces the table's
					// service description, when a comment exists.
					if (serviceCd!=null && serviceCd.equalsIgnoreCase("21") && medPaymentsCargo.getComments()!=null)
					{
						servDesc =  medPaymentsCargo.getComments();
					}						
				}
				//42|XYZ|37|ABC|01
				reasonCdList = serSeqNum+"|"+reasonCdDesc+"|"+serviceCd+"|"+servDesc+"|"+ issueCargo.getClientAccountNum();
				// A failing correspondence call raises GenericRunTimeException, which the catch
				// below rewraps as ApplicationException. The trigger row inserted above is not
				// removed by this method.
				triggerCorrespondence(caseNum,indvId,edgNum,providerId,miscllenous,reasonCdList,userIdenti,progCd);								
			}
		}
		catch(Exception e)
		{
			// Unlike the lookups, this keeps the original exception as the cause.
			throw new ApplicationException(e.getMessage(),e);
		}
		return invoiceNum;
	}
	
	
	/**
	 * Creates a CO Correspondence cargo, and triggers the correspondence generation.
	 * 
	 * @param 	aCaseNum
	 *          The case number for which the correspondence needs to be generated
	 * @param	anIndvId
	 *          The individual id for which the correspondence needs to be generated
	 * @param	anEdgNum
	 * 			The edge number for which the correspondence needs to be generated
	 * @param  	aProviderId
	 *          The provider number for which the correspondence needs to be generated
	 * @throws GenericRunTimeException
   	 */
	
	public void triggerCorrespondence(long aCaseNum, long anIndvId,long anEdgNum,long aProviderId,String miscllenous,String reasonCdList,String userId,String progCd) throws GenericRunTimeException
	{
		// Each call builds a fresh request cargo; nothing of it is kept after the call returns.
		COCorrespondence coRequest = new COCorrespondence();
		
		// The case number goes as text, paired with flag C in the case/application flag.
		coRequest.setCaseAppNumber(String.valueOf(aCaseNum));
		coRequest.setCaseAppFlag('C');
		// Every request from this class uses document FXX330 and print mode O, with the generate
		// date set to the current system date.
		coRequest.setDocId("FXX330");
		coRequest.setIndvId(anIndvId);
		coRequest.setAssistanceProgramCode(progCd);
		coRequest.setGenerateDate(BiUtils.getSystemDate());
		coRequest.setPrintMode('O');
		coRequest.setRequestUserId(userId);
		// Edge, provider and the pipe-separated reason list are passed through as given; a
		// provider id of 0 is sent unchanged.
		coRequest.setEdgeNumber(anEdgNum);
		coRequest.setProviderId(aProviderId);		
		coRequest.setReasonCdList(reasonCdList);
		// Miscellaneous parameters are set only when supplied, so otherwise the cargo keeps its
		// own default.
		if (miscllenous!=null)
		{
			coRequest.setMiscParameters(miscllenous);
		}
		
		// The correspondence driver is obtained from CoServiceFactory on every call rather than
		// kept in a field.
		ICoOnline coDriver = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		
		int retCode = 0;
		
		try
		{
			// A thrown exception and a non-zero return code both end in GenericRunTimeException.
			// Only the thrown case adds the original message, and neither keeps the cause.
			retCode = coDriver.initiateCorrespondence(coRequest);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(" Error triggering Correspondence Document # FXX330 for provider ID: "+ aProviderId + ". Message: " + e.getMessage());
					
		}
		
		// Zero is the only return code accepted as success.
		if(retCode != 0)
		{
			throw new GenericRunTimeException(" Error triggering Correspondence Document # FXX330 for provider ID: "+ aProviderId);
		}
		
		return;
	}
	
	
	/**
	 * Gets the List of service types from the BIMEDICALPAYMENT Ref table,
	 * based on the type of assistance and category of the passed cargo,
	 * and populates BiMedicalPaymentsRTCargo.
	 * 
	 * @param medRTCargo
	 * @return medPaymentsRTCargos
	 * 			The Result array as a cargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	public BiMedicalPaymentsRTCargo[] getMedPaymentSrvTypes(BiMedicalPaymentsCargo medRTCargo) throws GenericRunTimeException
	{
		BiMedicalPaymentsRTCargo 	medPaymentsRTCargo = null;
		BiMedicalPaymentsRTCargo 	medPaymentsRTCargos[] = null;
		// Service type codes already emitted. Each code appears once even when several reference
		// rows share it, and the first row met supplies its description.
		ArrayList  srvCdList = new ArrayList();
		
		try
		{
			// Collects the kept cargos in first-seen order before each conversion to the returned
			// array.
			ArrayList cargoArrayList = new ArrayList();
			// Five types map straight to one filter column: TP01 to FIPC, TP09 to FAPF, RAPC to
			// RAPI, SDAC to SDAS, PSFS to PSFY. The rows of BIMEDICALPAYMENT with Y in that column
			// are listed. All comparisons ignore case, and a null type fails each of them.
			if ("TP01".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{				
				// The reference rows come back keyed by code, and the output follows the iteration
				// order of the returned map's key set.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "FIPC", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					// Each key is looked up again in the same map to reach its reference row.
					rtd = (RefTableData)resonMap.get(keyCode);
					rtd.getRefrTableCode();
					Map filterValue = rtd.getRefrTableAddiData();
					// SERVICECODE and SERVICEDESC must exist in every row's additional data; a
					// missing one throws and makes the whole method fail with
					// GenericRunTimeException.
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						// The array is rebuilt after each new code, and it stays null when the
						// filter matched no rows.
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
			else if ("TP09".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				// Same listing loop as the TP01 branch, over the rows with Y in column FAPF.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "FAPF", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
			else if ("RAPC".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				// Same listing loop, over the rows with Y in column RAPI.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "RAPI", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
			else if ("SDAC".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				// Same listing loop, over the rows with Y in column SDAS.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "SDAS", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
			else if ("PSFS".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				// Same listing loop, over the rows with Y in column PSFY.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "PSFY", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
			else if (!"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
				!"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
				!"G2UM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
				medRTCargo.getCategoryInd() == 'A' ||  medRTCargo.getCategoryInd() == 'D' || medRTCargo.getCategoryInd() == 'B')
			{
				// This group is reached when the type is none of FCDW, FC4E and G2UM, or when the
				// category is A, B or D. Example: FCDW with category C goes to the final MEDICAIDQ
				// branch, while FCDW with category A lands here. For the nine types the summary
				// search treats per category, category A reads MEDICAIDM, B reads MEDICAIDO and D
				// reads MEDICAIDP.
				if (medRTCargo.getCategoryInd() == 'A' && 
					( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
					"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
					"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
					"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					// Service types of the rows flagged Y in column MEDICAIDM.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDM", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String serviceTypeCd = filterValue.get("SERVICECODE").toString();
						String serviceDesc = filterValue.get("SERVICEDESC").toString();
						
						if (!srvCdList.contains(serviceTypeCd))
						{
							srvCdList.add(serviceTypeCd);						
							medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
							medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
							cargoArrayList.add(medPaymentsRTCargo);
							medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsRTCargos);
						}
					}
				}
				else if (medRTCargo.getCategoryInd() == 'B' && 
						( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					// Service types of the rows flagged Y in column MEDICAIDO.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDO", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String serviceTypeCd = filterValue.get("SERVICECODE").toString();
						String serviceDesc = filterValue.get("SERVICEDESC").toString();
						
						if (!srvCdList.contains(serviceTypeCd))
						{
							srvCdList.add(serviceTypeCd);						
							medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
							medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
							cargoArrayList.add(medPaymentsRTCargo);
							medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsRTCargos);
						}
					}
				}
				else if (medRTCargo.getCategoryInd() == 'D' && 
						( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					// Service types of the rows flagged Y in column MEDICAIDP.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDP", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String serviceTypeCd = filterValue.get("SERVICECODE").toString();
						String serviceDesc = filterValue.get("SERVICEDESC").toString();
						
						if (!srvCdList.contains(serviceTypeCd))
						{
							srvCdList.add(serviceTypeCd);						
							medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
							medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
							cargoArrayList.add(medPaymentsRTCargo);
							medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsRTCargos);
						}
					}
				}
				else if ("TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
					"D".equalsIgnoreCase(medRTCargo.getProgramPayCd()) && 
						(medRTCargo.getCategoryInd() != 'A' || medRTCargo.getCategoryInd() != 'D' || medRTCargo.getCategoryInd() != 'B' ))
				{
					// TP08 with program pay code D that was not caught by the category branches
					// above reads MEDICAIDL.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDL", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String serviceTypeCd = filterValue.get("SERVICECODE").toString();
						String serviceDesc = filterValue.get("SERVICEDESC").toString();
						
						if (!srvCdList.contains(serviceTypeCd))
						{
							srvCdList.add(serviceTypeCd);						
							medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
							medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
							cargoArrayList.add(medPaymentsRTCargo);
							medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsRTCargos);
						}
					}
				}
				else if (!"G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
						!"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						medRTCargo.getCategoryInd() == 'A' && medRTCargo.getCategoryInd() == 'D' && medRTCargo.getCategoryInd() == 'B')
				{
					// Reached for types other than G2CM, TMAP, TP07, TP08 and TP20. Among them,
					// TP40, TP43, TP44 and TP45 read MEDICAIDL. ADMA and G2SM with a category
					// other than A, B or D read MEDICAIDP. Any other type adds nothing, so the
					// result stays null.
					if (!"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
							!"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
							medRTCargo.getCategoryInd() == 'A' && medRTCargo.getCategoryInd() == 'D' && medRTCargo.getCategoryInd() == 'B')
					{
						if ("TP40".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
								"TP43".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
								"TP44".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
								"TP45".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
						{
							// Same MEDICAIDL listing as the TP08 branch, here for TP40, TP43, TP44
							// and TP45.
							Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDL", "Y");
							for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
							{
								medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
								String keyCode= (String)it.next();
								
								RefTableData rtd = new RefTableData();
								rtd = (RefTableData)resonMap.get(keyCode);
								Map filterValue = rtd.getRefrTableAddiData();
								String serviceTypeCd = filterValue.get("SERVICECODE").toString();
								String serviceDesc = filterValue.get("SERVICEDESC").toString();
								
								if (!srvCdList.contains(serviceTypeCd))
								{
									srvCdList.add(serviceTypeCd);						
									medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
									medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
									cargoArrayList.add(medPaymentsRTCargo);
									medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
									cargoArrayList.toArray(medPaymentsRTCargos);
								}
							}
						}
					}
					else
					{
						// ADMA or G2SM land here and read MEDICAIDP, as category D does above.
						Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDP", "Y");
						for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
						{
							medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
							String keyCode= (String)it.next();
											
							RefTableData rtd = new RefTableData();
							rtd = (RefTableData)resonMap.get(keyCode);							
							Map filterValue = rtd.getRefrTableAddiData();
							String serviceTypeCd = filterValue.get("SERVICECODE").toString();
							String serviceDesc = filterValue.get("SERVICEDESC").toString();
							
							if (!srvCdList.contains(serviceTypeCd))
							{
								srvCdList.add(serviceTypeCd);
								medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
								medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
								cargoArrayList.add(medPaymentsRTCargo);
								medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
								cargoArrayList.toArray(medPaymentsRTCargos);
							}
						}
					}
				}
				else
				{
					// The remaining cases, G2CM, TMAP, TP07, TP08 or TP20 not handled above, read
					// MEDICAIDN. Example: TP07 with category C, or TP08 with a pay code other than
					// D.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDN", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
										
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);							
						Map filterValue = rtd.getRefrTableAddiData();
						String serviceTypeCd = filterValue.get("SERVICECODE").toString();
						String serviceDesc = filterValue.get("SERVICEDESC").toString();
						
						if (!srvCdList.contains(serviceTypeCd))
						{
							srvCdList.add(serviceTypeCd);						
							medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
							medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
							cargoArrayList.add(medPaymentsRTCargo);
							medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsRTCargos);
						}
					}
				}
			}
			else
			{
				// FCDW, FC4E or G2UM with a category other than A, B or D read MEDICAIDQ.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDQ", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);
					Map filterValue = rtd.getRefrTableAddiData();
					String serviceTypeCd = filterValue.get("SERVICECODE").toString();
					String serviceDesc = filterValue.get("SERVICEDESC").toString();
					
					if (!srvCdList.contains(serviceTypeCd))
					{
						srvCdList.add(serviceTypeCd);						
						medPaymentsRTCargo.setServiceTypeCd(serviceTypeCd);
						medPaymentsRTCargo.setServiceTypeDesc(serviceDesc);
						cargoArrayList.add(medPaymentsRTCargo);
						medPaymentsRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsRTCargos);
					}
				}
			}
		} 
		catch (Exception e) 
		{
			// Any failure in the lookups or the loops ends here; only its message is kept.
			throw new GenericRunTimeException(
				"Error while getting records from BIMEDICALPAYMENT Reference Table:"
				+ e.getMessage());
		}
		// Null, not an empty array, when no reference row matched.
		return medPaymentsRTCargos;
	}
	
	
	/**
	 * Gets the List of reason codes from the BIMEDICALPAYMENT Ref table,
	 * based on the type of assistance and category of the passed cargo,
	 * and populates BiMedicalPaymentsRTCargo.
	 * 
	 * @param medRTCargo
	 * @return medPaymentsReaCdRTCargos
	 * 			The Result array as a cargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	public BiMedicalPaymentsRTCargo[]  getMedPaymentReasonCdTypes(BiMedicalPaymentsCargo medRTCargo) throws GenericRunTimeException
	{
		BiMedicalPaymentsRTCargo   medPaymentsReaCdRTCargo = null;
		BiMedicalPaymentsRTCargo   medPaymentsReaCdRTCargos[] = null;
		// Reason codes already emitted. Each code is listed once, with the description of the
		// first row met that carries it.
		ArrayList reasonCdList =  new ArrayList();
		
		try
		{
			ArrayList cargoArrayList = new ArrayList();
			
			// The branches and filter columns mirror getMedPaymentSrvTypes exactly, so a given
			// type, category and pay code draw their reason codes from the same reference rows as
			// their service types.
			if ("TP01".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "FIPC", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);
					Map filterValue = rtd.getRefrTableAddiData();
					// REASONCODE and REASONDESC must exist in each row's additional data; a
					// missing one throws and is reported as GenericRunTimeException.
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
					
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						// The array is rebuilt after each new reason code, and it stays null when
						// no row matched.
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
			else if ("TP09".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "FAPF", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
					
					
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
					
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
			else if ("RAPC".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "RAPI", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
					
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
					
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);						
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
			else if ("SDAC".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "SDAS", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);	
					Map filterValue = rtd.getRefrTableAddiData();
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
										
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
			else if ("PSFS".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
			{
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "PSFY", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);							
					Map filterValue = rtd.getRefrTableAddiData();
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
					
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
			else if (!"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
					!"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
					!"G2UM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
					medRTCargo.getCategoryInd() == 'A' ||  medRTCargo.getCategoryInd() == 'D' || medRTCargo.getCategoryInd() == 'B')
			{
				// For the nine listed types, categories A, B and D read MEDICAIDM, MEDICAIDO and
				// MEDICAIDP respectively, as for service types.
				if (medRTCargo.getCategoryInd() == 'A' && 
						( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDM", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String reasonCd = filterValue.get("REASONCODE").toString();
						String reasonCdDesc = filterValue.get("REASONDESC").toString();
						
						if (!reasonCdList.contains(reasonCd))
						{
							reasonCdList.add(reasonCd);						
							medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
							medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
							cargoArrayList.add(medPaymentsReaCdRTCargo);
							medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsReaCdRTCargos);
						}
					}
				}
				else if (medRTCargo.getCategoryInd() == 'B' && 
						( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDO", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String reasonCd = filterValue.get("REASONCODE").toString();
						String reasonCdDesc = filterValue.get("REASONDESC").toString();
						
						if (!reasonCdList.contains(reasonCd))
						{
							reasonCdList.add(reasonCd);						
							medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
							medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
							cargoArrayList.add(medPaymentsReaCdRTCargo);
							medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsReaCdRTCargos);
						}
					}
				}
				else if (medRTCargo.getCategoryInd() == 'D' && 
						( "G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						"FCDW".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"FC4E".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
						"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd())))
				{
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDP", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String reasonCd = filterValue.get("REASONCODE").toString();
						String reasonCdDesc = filterValue.get("REASONDESC").toString();
						
						if (!reasonCdList.contains(reasonCd))
						{
							reasonCdList.add(reasonCd);						
							medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
							medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
							cargoArrayList.add(medPaymentsReaCdRTCargo);
							medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsReaCdRTCargos);
						}
					}
				}
				else if ("TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
					"D".equalsIgnoreCase(medRTCargo.getProgramPayCd()) && 
						(medRTCargo.getCategoryInd() != 'A' || medRTCargo.getCategoryInd() != 'D' || medRTCargo.getCategoryInd() != 'B' ))
				{
					// TP08 with program pay code D that was not caught by the category branches
					// reads MEDICAIDL, as for service types.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDL", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
						
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);
						Map filterValue = rtd.getRefrTableAddiData();
						String reasonCd = filterValue.get("REASONCODE").toString();
						String reasonCdDesc = filterValue.get("REASONDESC").toString();
						
						if (!reasonCdList.contains(reasonCd))
						{
							reasonCdList.add(reasonCd);						
							medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
							medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
							cargoArrayList.add(medPaymentsReaCdRTCargo);
							medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsReaCdRTCargos);
						}
					}
				}
				else if (!"G2CM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TMAP".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TP07".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) &&
						!"TP08".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
						!"TP20".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
						medRTCargo.getCategoryInd() == 'A' && medRTCargo.getCategoryInd() == 'D' && medRTCargo.getCategoryInd() == 'B')
				{
					if (!"ADMA".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) && 
							!"G2SM".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
							medRTCargo.getCategoryInd() == 'A' && medRTCargo.getCategoryInd() == 'D' && medRTCargo.getCategoryInd() == 'B')
					{
						if ("TP40".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) || 
								"TP43".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
								"TP44".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()) ||
								"TP45".equalsIgnoreCase(medRTCargo.getTypeOfAssistanceCd()))
						{
							// TP40, TP43, TP44 and TP45 read MEDICAIDL; other types reaching this
							// level, except ADMA and G2SM, add nothing.
							Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDL", "Y");
							for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
							{
								medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
								String keyCode= (String)it.next();
								
								RefTableData rtd = new RefTableData();
								rtd = (RefTableData)resonMap.get(keyCode);
								Map filterValue = rtd.getRefrTableAddiData();
								String reasonCd = filterValue.get("REASONCODE").toString();
								String reasonCdDesc = filterValue.get("REASONDESC").toString();
								
								if (!reasonCdList.contains(reasonCd))
								{
									reasonCdList.add(reasonCd);						
									medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
									medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
									cargoArrayList.add(medPaymentsReaCdRTCargo);
									medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
									cargoArrayList.toArray(medPaymentsReaCdRTCargos);
								}
							}
						}
					}
					else
					{
						// ADMA and G2SM with a category other than A, B or D read MEDICAIDP.
						Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDP", "Y");
						for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
						{
							medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
							String keyCode= (String)it.next();
											
							RefTableData rtd = new RefTableData();
							rtd = (RefTableData)resonMap.get(keyCode);							
							Map filterValue = rtd.getRefrTableAddiData();
							String reasonCd = filterValue.get("REASONCODE").toString();
							String reasonCdDesc = filterValue.get("REASONDESC").toString();
							
							if (!reasonCdList.contains(reasonCd))
							{
								reasonCdList.add(reasonCd);						
								medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
								medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
								cargoArrayList.add(medPaymentsReaCdRTCargo);
								medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
								cargoArrayList.toArray(medPaymentsReaCdRTCargos);
							}
						}
					}
				}
				else
				{
					// G2CM, TMAP, TP07, TP08 or TP20 not handled above read MEDICAIDN.
					Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDN", "Y");
					for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
					{
						medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
						String keyCode= (String)it.next();
										
						RefTableData rtd = new RefTableData();
						rtd = (RefTableData)resonMap.get(keyCode);							
						Map filterValue = rtd.getRefrTableAddiData();
						String reasonCd = filterValue.get("REASONCODE").toString();
						String reasonCdDesc = filterValue.get("REASONDESC").toString();
						
						if (!reasonCdList.contains(reasonCd))
						{
							reasonCdList.add(reasonCd);						
							medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
							medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
							cargoArrayList.add(medPaymentsReaCdRTCargo);
							medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
							cargoArrayList.toArray(medPaymentsReaCdRTCargos);
						}
					}
				}
			}
			else
			{
				// FCDW, FC4E or G2UM with a category other than A, B or D read MEDICAIDQ.
				Map resonMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDICALPAYMENT", "MEDICAIDQ", "Y");
				for (Iterator it=resonMap.keySet().iterator(); it.hasNext();)
				{
					medPaymentsReaCdRTCargo = new BiMedicalPaymentsRTCargo();
					String keyCode= (String)it.next();
									
					RefTableData rtd = new RefTableData();
					rtd = (RefTableData)resonMap.get(keyCode);
					Map filterValue = rtd.getRefrTableAddiData();
					String reasonCd = filterValue.get("REASONCODE").toString();
					String reasonCdDesc = filterValue.get("REASONDESC").toString();
					
					if (!reasonCdList.contains(reasonCd))
					{
						reasonCdList.add(reasonCd);						
						medPaymentsReaCdRTCargo.setReasonCd(reasonCd);
						medPaymentsReaCdRTCargo.setReasonCdDesc(reasonCdDesc);
						cargoArrayList.add(medPaymentsReaCdRTCargo);
						medPaymentsReaCdRTCargos = new BiMedicalPaymentsRTCargo[cargoArrayList.size()];
						cargoArrayList.toArray(medPaymentsReaCdRTCargos);
					}
				}
			}
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(
				"Error while getting records from BIMEDREASONCODE Reference Table:"
				+ e.getMessage());
		}
		// Null, not an empty array, when no reference row matched.
		return medPaymentsReaCdRTCargos;
	}
	
	
	/**
	 * Gets the Program Pay Code, for the TypeOfAssistance passed.
	 * Returns the PayCd in the cargo
	 *
	 * @param toa The TypeOfAssistance passed
	 * 
	 * @return medPaymentsRTCargo
	 * 			The PayCd in the medPaymentsRTCargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	public BiMedicalPaymentsRTCargo getProgramPayCd(String toa) throws GenericRunTimeException
	{
		BiMedicalPaymentsRTCargo   medPaymentsRTCargo = null;
		
		try 
		{
			// Fetches the rows of BIMEDPROGRAMPAYCODE whose TPCODE column equals the type of
			// assistance; each row's own code is the pay code.
			Map myMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDPROGRAMPAYCODE", "TPCODE", toa);
			
			Iterator it = myMap.keySet().iterator();
			
			RefTableData rtd = null;
			
			while (it.hasNext()) 
			{
				// A new cargo is made for every matching row, so the cargo returned reflects only
				// the last key the iteration visits. With no match the method returns null.
				medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
				String keyCode = (String) it.next();
				rtd = (RefTableData) myMap.get(keyCode);
				
				if (rtd != null) 
				{
					String code = rtd.getRefrTableCode();
					rtd.getRefrTableAddiData();
					// Example: a single matching row with code D gives a cargo whose program pay
					// code is D.
					medPaymentsRTCargo.setProgramPayCd(code);
				}
			}		
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(
				"Error while getting records from BIMEDPROGRAMPAYCODE RTable:"
				+ e.getMessage());
		} 	
		return medPaymentsRTCargo;	
	}
	
	/**
	 * Gets the Program Pay Code, for the TypeOfAssistance passed.
	 * Only the pay code D is set in the returned cargo.
	 *
	 * @param toa The TypeOfAssistance passed
	 * 
	 * @return medPaymentsRTCargo
	 * 			The PayCd in the medPaymentsRTCargo.
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */
	
	public BiMedicalPaymentsRTCargo getProgramPayCdForLIF(String toa) throws GenericRunTimeException
	{
		BiMedicalPaymentsRTCargo   medPaymentsRTCargo = null;
		
		try 
		{
			// Same BIMEDPROGRAMPAYCODE lookup by TPCODE as getProgramPayCd.
			Map myMap = FwReferenceTableManager.getValuesForColumnFilter(true, "BIMEDPROGRAMPAYCODE", "TPCODE", toa);
			
			Iterator it = myMap.keySet().iterator();
			
			RefTableData rtd = null;
			
			while (it.hasNext()) 
			{
				// As in getProgramPayCd, each row gets a fresh cargo and only the last one is
				// returned. That cargo carries a pay code only when the last row's code is D,
				// compared ignoring case.
				medPaymentsRTCargo = new BiMedicalPaymentsRTCargo();
				String keyCode = (String) it.next();
				rtd = (RefTableData) myMap.get(keyCode);
				
				if (rtd != null) 
				{
					String code = rtd.getRefrTableCode();
					
					if("D".equalsIgnoreCase(code))
					{
						medPaymentsRTCargo.setProgramPayCd(code);				
					}
				}
			}		
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(
				"Error while getting records from BIMEDPROGRAMPAYCODE RTable:"
				+ e.getMessage());
		} 	
		return medPaymentsRTCargo;	
	}
	
	/**
	 * Gets the Program Code Description, for the TypeOfAssistance passed.
	 *
	 * @param toa The TypeOfAssistance passed
	 * 
	 * @return programCdDesc
	 * 			The program Code Description returned
	 * 
	 * @throws a GenericRunTimeException if there is an error
	 * 
	 */

	public String getProgramCdDescForTOA(String toa) throws GenericRunTimeException
	{
		String programCdDesc = null;
		
		try 
		{
			// Fetches the rows of EDTOA whose CODE column equals the type of assistance. The
			// LONGDESCRIPTION of the last row visited wins, and null is returned when no row
			// matches.
			Map myMap = FwReferenceTableManager.getValuesForColumnFilter(true, "EDTOA", "CODE", toa);
			
			Iterator it = myMap.keySet().iterator();
			
			RefTableData rtd = null;
			
			while (it.hasNext()) 
			{
				String keyCode = (String) it.next();
				rtd = (RefTableData) myMap.get(keyCode);
				
				if (rtd != null) 
				{
					Map filterValue  = rtd.getRefrTableAddiData();
					// A row without LONGDESCRIPTION in its additional data throws and is reported
					// as GenericRunTimeException.
					programCdDesc =  filterValue.get("LONGDESCRIPTION").toString();
				}
			}		
		}
		catch (Exception e) 
		{
			throw new GenericRunTimeException(
				"Error while getting records from EDTOA RTable:"
				+ e.getMessage());
		} 	
		return programCdDesc;	
	}
}
