package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployerLookupCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EmployerLookupCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSupportReferralCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * The Class DcAbsentParentBO.
 */
@SuppressWarnings("unused")
public class DcAbsentParentBO extends AbstractBO {



	/**
	 * Insert ncp emp details.
	 *
	 * @param absntPrntEmpDetails the absnt prnt emp details
	 * @param ciAppCargo the ci app cargo
	 * @throws GenericValidationException the generic validation exception
	 * @throws Exception the exception
	 */
	public void insertNcpEmpDetails (DcAbsentParentEmplDtlsCargo absntPrntEmpDetails, CiAppCaseIndvCargo ciAppCargo)throws GenericValidationException, Exception{
		// Three inserts run in a fixed order: address, then employer lookup, then individual
		// employer. Each later row uses a value from the one before it, so the order cannot
		// change.
		try{
			CiIndvEmpCargo ciIndvEmpCargo = new CiIndvEmpCargo();
			CiIndvEmpCollection ciIndvEmpColl = new CiIndvEmpCollection();
			String employerID = "";
			EmployerDetailsBO empLookupBO = new EmployerDetailsBO();
			Timestamp currentDt = null;
			// The date is read once, so all three rows get the same effective begin timestamp.
			FwCalendar calendar = FwCalendar.getInstance();// Getting current date
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();

			// --- Insert into address detail table ----------
			AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
			AddressDetailCollection  addressDetailCollection = new AddressDetailCollection();
			addressDetailCargo.setEffBeginDt(currentDt);
			// The first address line is the reference-table description of the dwelling type code,
			// a space, then the apartment number.
			addressDetailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", String.valueOf(absntPrntEmpDetails.getAddrDwellingTypeCd()), "Description") + " " + absntPrntEmpDetails.getAddrAptNum());
			// Street number and street name are joined by a comma with no space, for example
			// "12,Main St".
			addressDetailCargo.setAddrLine1(absntPrntEmpDetails.getAddrStNum() + "," + absntPrntEmpDetails.getAddrStNm());
			addressDetailCargo.setAddrZip4(absntPrntEmpDetails.getAddrZip4());
			addressDetailCargo.setAddrZip5(absntPrntEmpDetails.getAddrZip5());
			addressDetailCargo.setAddrCity(absntPrntEmpDetails.getAddrCity());
			addressDetailCargo.setAddrStateCd(absntPrntEmpDetails.getAddrStateCd());
			addressDetailCargo.setAddrCountryCd(absntPrntEmpDetails.getAddrCountryCd());
			// Every address inserted here gets ValidAddrSw 'N'.
			addressDetailCargo.setValidAddrSw('N');
			addressDetailCollection.add(addressDetailCargo);
			addressDetailCollection.insert();

			//------------ Insert into EmployerLookup table ------------
			EmployerLookupCargo employerLookUpCargo = new EmployerLookupCargo();
			EmployerLookupCollection employerLookupCollection = new EmployerLookupCollection();
			// This is read after the address insert on purpose. The employer's address id is the
			// address row's sequence number.
			employerLookUpCargo.setEmpAddrId(addressDetailCargo.getSequenceNum());
			employerLookUpCargo.setEffBeginDt(currentDt);
			// If the employer name is null, EmpName is left unset rather than set to null.
			if(absntPrntEmpDetails.getEmployer()!=null){
				employerLookUpCargo.setEmpName(absntPrntEmpDetails.getEmployer());
			}
			SecureRandom ran= new SecureRandom();
			ran.generateSeed(10000);
			// Fein is set to the decimal text of a random double in [0, 1), such as "0.4172...".
			employerLookUpCargo.setFein(String.valueOf(ran.nextDouble()));
			employerID = empLookupBO.addEmployerId(employerLookUpCargo);
			// EmpId is set only when addEmployerId returns a non-empty id. Otherwise the cargo
			// keeps its existing EmpId, and that value is copied into the individual employer row
			// below.
			if(employerID!= null && !employerID.isEmpty()) {
				employerLookUpCargo.setEmpId(employerID);
			}

			employerLookupCollection.add(employerLookUpCargo);
			employerLookupCollection.insert();

			//---------------Insert CI_IndvEmp---------
			ciIndvEmpCargo.setEmployerName(employerLookUpCargo.getEmpName());
			ciIndvEmpCargo.setEffBeginDt(currentDt);
			ciIndvEmpCargo.setEmployerId(employerLookUpCargo.getEmpId());
			ciIndvEmpCargo.setMemberId(ciAppCargo.getMemberId());
			// Rows inserted here always get TimelySw 'Y'.
			ciIndvEmpCargo.setTimelySw('Y');
			ciIndvEmpColl.add(ciIndvEmpCargo);
			ciIndvEmpColl.insert();

		}catch(Exception e){
			throw e;
		}
	}


	/**
	 * If paternity is established for any of the children that is linked to
	 * another absent parent with the same relationship type, a validation error is thrown.
	 *
	 * @param childIndvIds the child indv ids
	 * @param tempChildColl the temp child coll
	 * @throws GenericValidationException the generic validation exception
	 * @throws Exception the exception
	 */
	public void checkIfPaternityEstablished (StringBuffer  childIndvIds, DcChildrenLinkCollection tempChildColl)	throws GenericValidationException, Exception{
		try{
			log(7, "********* Begin checkIfPaternityEstablished() from DcAbsentParentBO *********");
			DcChildrenLinkCollection dcChildrenLinkColl = null;
			DcChildrenLinkCargo[] dcChildrenLinkCargoArray = null;
			Object[] methodArgs = null;

			methodArgs = new Object[1];
			// The child ids go to the query as one string built from the caller's buffer.
			methodArgs[0] = childIndvIds.toString();

			dcChildrenLinkColl = new DcChildrenLinkCollection();			
			dcChildrenLinkCargoArray = (DcChildrenLinkCargo[]) dcChildrenLinkColl.select("findByChildIndvPaternitySw", methodArgs);

			// A null query result skips the check, and no error is raised.
			if(dcChildrenLinkCargoArray != null ){
				int childrenLen = dcChildrenLinkCargoArray.length;
				// tempChildColl must not be null. Every queried link is compared with every
				// candidate link.
				int childrenSize = tempChildColl.size();

				for(int i=0; i < childrenLen; i++){
					for(int j=0; j < childrenSize; j++){

						// Error 21873 is raised when a stored link and a candidate link have the
						// same child and relationship type but a different absent parent. The
						// first such match stops the check.
						if(dcChildrenLinkCargoArray[i].getChildIndvId() == tempChildColl.getResults(j).getChildIndvId() && 
								dcChildrenLinkCargoArray[i].getRelationshipTypeCd().equals(tempChildColl.getResults(j).getRelationshipTypeCd()) &&
								dcChildrenLinkCargoArray[i].getAbsentParentSeqNum() != tempChildColl.getResults(j).getAbsentParentSeqNum() ){
							ArrayList errorList = new ArrayList();
							ArrayList placeList = new ArrayList();
							errorList.add("21873");
							throw new GenericValidationException(errorList, placeList);
						}
					}
				}				
			}
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> checkIfPaternityEstablished");
			throw e;
		}
	}


	/**
	 * Checks whether a children link record exists for the absent parent, custodial parent and child.
	 *
	 * @param apSeqNum the ap seq num
	 * @param custodialParentId the custodial parent id
	 * @param childIndvId the child indv id
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	public boolean findIfTrioExists (long apSeqNum, long custodialParentId, long childIndvId) throws Exception{

			DcChildrenLinkCollection childrenLinkCollection = null;	
			DcChildrenLinkCargo childrenLinkCargo = null;

			try{
				log(7, "********* Begin findIfTrioExists() from DcAbsentParentBO *********");
				childrenLinkCollection = new DcChildrenLinkCollection();
				childrenLinkCargo = new  DcChildrenLinkCargo();

				childrenLinkCargo.setAbsentParentSeqNum(apSeqNum);
				childrenLinkCargo.setCustodialParentIndvId(custodialParentId);
				childrenLinkCargo.setChildIndvId(childIndvId);
				childrenLinkCollection.setCargo(childrenLinkCargo);
				DcChildrenLinkCargo[] childrenLinkCargoArray = (DcChildrenLinkCargo[]) childrenLinkCollection.select("findByPrimaryKey");

				// An existing link is reported only when the first row has a positive child id. An
				// empty result or a zero child id counts as no link.
				if(childrenLinkCargoArray != null && childrenLinkCargoArray.length > 0 && childrenLinkCargoArray[0].getChildIndvId() > 0){
					return true;
				}
				// This end log is skipped when the method returns true above.
				log(7, "********* End findIfTrioExists() from DcAbsentParentBO *********");
			}catch (Exception te) {
				log(7, "***** Exception occurred in findIfTrioExists() from DcAbsentParentBO *****");
				throw te;
			}
			return false;
		}
	
	/**
	 * Returns true only when the case lookup returns a non-empty collection. That collection comes
	 * from the query for the last child link of the absent parent.
	 */
	public boolean processAPCTrigger(Map request, DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo, boolean update, String user) throws Exception {
			try {
				boolean triggerGenerated = false;
				DcCaseIndividualCollection caseIndvColl = getCasesForChildAndCustIndv(apCargo.getAbsentParentSeqNum(), request, oldCargo, apCargo, update,user);
				if(caseIndvColl != null && caseIndvColl.size() > 0) {
					triggerGenerated = true;
				}
			return triggerGenerated;
			} catch (Exception e) {
				log(7, "Exception in DcAbsentParentBO -> processAPCTrigger");
				throw e;
			}
		}
	
	public DcChildSuppNonCoopCollection nonCoopDatesOverlapCheck(DcChildSuppNonCoopCargo nonCoopCargo) throws Exception {
		try {
			DcChildSuppNonCoopCollection dcChildSuppNonCoopColl = null;
			DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargoArray = null;

			dcChildSuppNonCoopColl = new DcChildSuppNonCoopCollection();
			dcChildSuppNonCoopColl.setCargo(nonCoopCargo);
			// The cargo passed in is the search criteria for the date-overlap query.
			dcChildSuppNonCoopCargoArray = (DcChildSuppNonCoopCargo[]) dcChildSuppNonCoopColl.select("findByNonCoopDates");
			// After clear, results are set only if rows came back. So when nothing overlaps, the
			// caller gets an empty collection, never null.
			dcChildSuppNonCoopColl.clear();
			if (dcChildSuppNonCoopCargoArray != null && dcChildSuppNonCoopCargoArray.length > 0) {
				dcChildSuppNonCoopColl.setResults(dcChildSuppNonCoopCargoArray);
			}
			return dcChildSuppNonCoopColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> nonCoopDatesOverlapCheck");
			throw e;
		}
	}
	
	public DcCaseIndividualCollection getCasesForChildAndCustIndv(
			long absentParentSeqNum, Map request, DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo, boolean update, String user) throws Exception {
		try {
			Object[] methodArgs = null;
			DcCaseIndividualCollection dcCaseIndividualColl = null;
			DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
			ArrayList list = new ArrayList();

			// When the sequence number is zero, no lookup runs and the method returns null.
			if (absentParentSeqNum != 0) {
				DcChildrenLinkCollection childrenLinkColl = getChildLinkRecords(absentParentSeqNum);
				// getChildLinkRecords never returns null, so this guard always passes. An absent
				// parent with no links gives size 0 and no queries.
				if (childrenLinkColl != null) {
					int size = childrenLinkColl.size();
					int length = 0;
					for (int i = 0; i < size; i++) {
						// The id list is not reset between links, so it keeps growing. With two
						// links, the second query receives four ids: both children and both
						// custodial parents.
						list.add(new Long(childrenLinkColl.getResults(i).getChildIndvId()));
						list.add(new Long(childrenLinkColl.getResults(i).getCustodialParentIndvId()));
						methodArgs = new Object[1];
						methodArgs[0] = list;
						dcCaseIndividualColl = new DcCaseIndividualCollection();
						// One query runs per child link. Each query replaces the collection
						// returned at the end.
						dcCaseIndividualCargoArray = (DcCaseIndividualCargo[]) dcCaseIndividualColl.select("findByIndvRefIndvExistsInCase", methodArgs);
						dcCaseIndividualColl.clear();
						if (dcCaseIndividualCargoArray != null) {
							dcCaseIndividualColl.setResults(dcCaseIndividualCargoArray);
							length = dcCaseIndividualCargoArray.length;
							for(int j = 0; j < length; j++) {
								DcCaseIndividualCargo caseIndvCargo = dcCaseIndividualCargoArray[j];
								boolean runTrigger = false;
								if(dcCaseIndividualColl != null) {
									// When both old and new deceased dates are present, a
									// runTrigger value is set only if they differ. The XOR branch
									// sets it when exactly one side has a date.
									if (oldCargo != null && oldCargo.getDeceasedDt() != null && apCargo != null && apCargo.getDeceasedDt() != null) {
										if(!oldCargo.getDeceasedDt().equals(apCargo.getDeceasedDt())) {
											runTrigger = true;
										}
									} else if (((oldCargo != null && oldCargo.getDeceasedDt() != null) ^ (apCargo != null && apCargo.getDeceasedDt() != null)) ? true : false) {
										runTrigger = true;
									}
									runTrigger = false;
									// The request must hold PARENT_PAGE_ID as a String. Each case
									// individual row is validated together with the child link
									// currently being processed.
									validateTriggerAbsentParent(oldCargo, apCargo, caseIndvCargo, update, (String)request.get("PARENT_PAGE_ID"), childrenLinkColl.getResults(i), runTrigger,user);
								}
							}
						}	
					}	
				}
			}
			// Returns the result of the last link's query only. It is null when the absent parent
			// has no child links.
			return dcCaseIndividualColl;
		} catch(Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getCasesForChildAndCustIndv");
			throw e;
		}
	}
	
public InChildSupportReferralCargo sendInChildSuppRefTrigger(DcChildrenLinkCargo childrenLinkCargo) throws Exception {
		try {
			Object[] methodArgs = null;
			InChildSupportReferralCollection dcInChildSuppRefColl =  new InChildSupportReferralCollection();
			InChildSupportReferralCargo dcInChildSuppRefCargo = new InChildSupportReferralCargo();

			dcInChildSuppRefCargo.setAbsentParentSeqNum(childrenLinkCargo.getAbsentParentSeqNum());
			dcInChildSuppRefCargo.setCustodialParentIndvId(childrenLinkCargo.getCustodialParentIndvId());
			dcInChildSuppRefCargo.setChildIndvId(childrenLinkCargo.getChildIndvId());
			dcInChildSuppRefColl.setCargo(dcInChildSuppRefCargo);
			// The update is keyed only by absent parent, custodial parent and child. The returned
			// cargo is the one built here, not a re-read row.
			dcInChildSuppRefColl.update(dcInChildSuppRefColl);

			return dcInChildSuppRefCargo;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> sendInChildSuppRefTrigger");
			throw e;
		}
	}
	
	
	public EdDcIndvDisqPenaltiesCollection getIndvDisqPenalties(long nonCoopSeqNum, long custIndvId) throws Exception{
		try {
			Object[] methodArgs = null;
			EdDcIndvDisqPenaltiesCollection indvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
			EdDcIndvDisqPenaltiesCargo indvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
			EdDcIndvDisqPenaltiesCargo[] indvDisqPenaltiesCargoArray = null;

			// When nonCoopSeqNum is zero, no query runs and an empty collection is returned.
			if (nonCoopSeqNum != 0) {
				indvDisqPenaltiesCargo.setNonCoopSeqNum(nonCoopSeqNum);
				indvDisqPenaltiesCargo.setIndvId(custIndvId);
				indvDisqPenaltiesColl.setCargo(indvDisqPenaltiesCargo);

				indvDisqPenaltiesCargoArray = (EdDcIndvDisqPenaltiesCargo[]) indvDisqPenaltiesColl.select("findByNonCoopSeqNum");

				indvDisqPenaltiesColl.clear();

				if (indvDisqPenaltiesCargoArray != null) {
					indvDisqPenaltiesColl.setResults(indvDisqPenaltiesCargoArray);
				}
			}
			return indvDisqPenaltiesColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getIndvDisqPenalties");
			throw e;
		}
	}
	public DcAbsentParentsCollection getAsentParentRecords(long absentParentSeqNum) throws Exception {
		try {
			DcAbsentParentsCollection dcAbsentParentsColl = new DcAbsentParentsCollection();
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;
			DcAbsentParentsCargo dcAbsentParentsCargo = new DcAbsentParentsCargo();

			// When the sequence number is zero, no query runs and an empty collection is returned.
			if (absentParentSeqNum != 0) {
				dcAbsentParentsCargo.setAbsentParentSeqNum(absentParentSeqNum);
				dcAbsentParentsColl.setCargo(dcAbsentParentsCargo);
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentsColl.select("findBySeqNumber");
				dcAbsentParentsColl.clear();
				if (dcAbsentParentsCargoArray != null) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			}
			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getAsentParentRecords");
			throw e;
		}
	}


	/*
	 * * To get the children link details for absent parent
	 */
	public DcChildrenLinkCollection getChildLinkRecords(long absentParentseqNum) throws Exception {
		try {
			DcChildrenLinkCollection dcChildLinkColl = new DcChildrenLinkCollection();
			DcChildrenLinkCargo[] dcChildLinkCargoArray = null;
			DcChildrenLinkCargo dcChildLinkCargo = new DcChildrenLinkCargo();

			// When the sequence number is zero, no query runs and an empty collection is returned.
			// A query with no rows also yields an empty collection.
			if (absentParentseqNum != 0) {
				dcChildLinkCargo.setAbsentParentSeqNum(absentParentseqNum);
				dcChildLinkColl.setCargo(dcChildLinkCargo);
				dcChildLinkCargoArray = (DcChildrenLinkCargo[]) dcChildLinkColl.select("findBySeqNumber");
				dcChildLinkColl.clear();
				if (dcChildLinkCargoArray != null) {
					dcChildLinkColl.setResults(dcChildLinkCargoArray);
				}
			}
			return dcChildLinkColl;
		} catch (Exception e) {
			log(7, "Exception in DcAbsentParentBO -> getChildLinkRecords");
			throw e;
		}
	}
	
	/**
	 * Adding/Updating the comments
	 *
	 * @param request the request
	 * @param absentParentCargo the absent parent cargo
	 * @param user the user
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	@SuppressWarnings("unchecked")
	private boolean processComments(Map request, DcAbsentParentsCargo absentParentCargo, String user) throws Exception {
		try {
			log(7, "******** Begin of processComments() from DcAbsentParentDetailSessionEJB ******* ");
			// Comments that are null or empty are not inserted, and the method returns false. A
			// non-empty value must be a String, or the cast below fails.
			if (request.get("comments") != null && !request.get("comments").equals("") ) {
				log(7, "**** Begin process Of insertComments() from DcAbsentParentDetailSessionEJB ****");
				// The comment is tied to both the case number and the absent parent sequence
				// number of the cargo.
				DcIndvCommentsBO.insertComments((String) request.get("comments"), user, (String)request.get("PARENT_PAGE_ID"),
						absentParentCargo.getCaseNum(), absentParentCargo.getAbsentParentSeqNum());
				log(7, "**** End process Of insertComments() from DcAbsentParentDetailSessionEJB ****");
				return true;
			}
		} catch (Exception te) {
			log(7, "****** Exception occured in " + "processComments() from DcAbsentParentDetailSessionEJB ******" + te.getMessage());
			throw te;
		}
		return false;
	}
	
	/**
	 * Process profile change.
	 *
	 * @param request the request
	 * @param caseNumber the case number
	 * @throws Exception the exception
	 */
	@SuppressWarnings("unchecked")
	private void processProfileChange(Map request, long caseNumber) throws Exception {
		try {
			log(7, "******** Begin of processProfileChange() from DcAbsentParentDetailSessionEJB ******* ");
			log(7, "**** Begin process Of updateProfileForAdd() from DcAbsentParentDetailSessionEJB ****");
			// The request must hold PARENT_PAGE_ID as a String. A missing key passes null through
			// to the profile update.
			DcProfileUpdateBO.updateProfileForAdd(caseNumber, (String)request.get("PARENT_PAGE_ID") );
			log(7, "**** End process Of updateProfileForAdd() from DcAbsentParentDetailSessionEJB ****");
			log(7, "******** End of processProfileChange() from DcAbsentParentDetailSessionEJB ******* ");
		} catch (Exception te) {
			log(7, "****** Exception occured in " + "processProfileChange() from DcAbsentParentDetailSessionEJB ******"+ te.getMessage());
			throw te;
		}
	}	
}
