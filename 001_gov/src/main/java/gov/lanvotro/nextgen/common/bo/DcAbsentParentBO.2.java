package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsntParntMltryInfCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.HashMap;

/**
 * Business object for absent-parent records. It sends change triggers for them and reads them and
 * their related rows through the cargo collections.
 */
public class DcAbsentParentBO extends AbstractBO {

	/**
	 * Sends absent-parent trigger codes for an add or an edit through DcCommonBO.sendApTrigger.
	 * One save can send several codes, each as its own call. When edit is true, oldCargo must be
	 * non-null and both cargos must carry non-null first and last names, or the comparisons throw.
	 * Failures are logged and rethrown.
	 */
	public void validateTrigger(DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo newCargo, boolean edit,
			String pageId) throws Exception {
		String triggerCode = "";
		boolean lastName = false;
		boolean firstName = false;
		try {
			log(7, "********* Begin validateTrigger() from DcAbsentParentBO *********");
			if (edit) {
				// A change to either name sends APC30 once, not once per name.
				lastName = oldCargo.getLastName().equals(newCargo.getLastName());
				firstName = oldCargo.getFirstName().equals(newCargo.getFirstName());
				if (lastName == false || firstName == false) {
					triggerCode = "APC30";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				if (oldCargo.getSsn() != newCargo.getSsn()) {
					triggerCode = "APC40";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				// Date of birth is compared only when both dates are present, so setting or
				// clearing it sends no APC50.
				if (oldCargo.getDobDt() != null && newCargo.getDobDt() != null
						&& !oldCargo.getDobDt().equals(newCargo.getDobDt())) {
					triggerCode = "APC50";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
				// Every edit sends exactly one of APC60 or APC20, in addition to any codes sent
				// above. APC60 goes out only when a deceased date appears that was not there
				// before; otherwise APC20 goes out.
				if (oldCargo.getDeceasedDt() == null && newCargo.getDeceasedDt() != null) {
					triggerCode = "APC60";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);

				} else {
					triggerCode = "APC20";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
			} else {
				// A new record always sends APC10 first, then APC60 if it already carries a
				// deceased date.
				triggerCode = "APC10";
				DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(), triggerCode);
				if (newCargo.getDeceasedDt() != null) {
					triggerCode = "APC60";
					DcCommonBO.sendApTrigger(newCargo.getCaseNum(), pageId, newCargo.getAbsentParentSeqNum(),
							triggerCode);
				}
			}
			log(7, "********* End validateTrigger() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "********* Exception in validateTrigger() from DcAbsentParentBO *********");
			throw te;
		}

		return;
	}

	/**
	 * Applies the same code rules as validateTrigger, but sends through sendAbsentParentTrigger.
	 * The case number comes from caseIndvCargo, and the child link, run flag and user are passed
	 * along. A null newCargo sends nothing and writes no APC99.
	 */
	public void validateTriggerAbsentParent(DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo newCargo,
			DcCaseIndividualCargo caseIndvCargo, boolean edit, String pageId, DcChildrenLinkCargo childrenLinkCargo,
			boolean runTrigger, String user) throws Exception {
		String triggerCode = "";
		boolean lastName = false;
		boolean firstName = false;
		try {
			log(7, "********* Begin validateTriggerAbsentParent() from DcAbsentParentBO *********");
			if (newCargo != null) {
				if (edit) {
					lastName = oldCargo.getLastName().equals(newCargo.getLastName());
					firstName = oldCargo.getFirstName().equals(newCargo.getFirstName());
					if (lastName == false || firstName == false) {
						triggerCode = "APC30";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getSsn() != newCargo.getSsn()) {
						triggerCode = "APC40";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getDobDt() != null && newCargo.getDobDt() != null
							&& !oldCargo.getDobDt().equals(newCargo.getDobDt())) {
						triggerCode = "APC50";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
					if (oldCargo.getDeceasedDt() == null && newCargo.getDeceasedDt() != null) {
						triggerCode = "APC60";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);

					} else {
						triggerCode = "APC20";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
				} else {
					triggerCode = "APC10";
					DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
							newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					if (newCargo.getDeceasedDt() != null) {
						triggerCode = "APC60";
						DcCommonBO.sendAbsentParentTrigger(caseIndvCargo.getCaseNum(), pageId,
								newCargo.getAbsentParentSeqNum(), triggerCode, childrenLinkCargo, runTrigger, user);
					}
				}
				// APC99 is written only after all absent-parent codes for this save. Its key is
				// the referral sequence number that sendInChildSuppRefTrigger returns for the
				// child link, so that call must return a cargo or this step throws.
				if (runTrigger) {
					InChildSupportReferralCargo childSuppRefCargo = sendInChildSuppRefTrigger(childrenLinkCargo);
					InTriggerTableCargo inTrig = new InTriggerTableCargo();
					inTrig.setTriggerCd("APC99");
					inTrig.setCreateUserId(user);
					inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
					inTrig.setIndvId(1L);
					inTrig.setCaseNum(caseIndvCargo.getCaseNum());
					inTrig.setKeySeqNum(childSuppRefCargo.getReferralSeqNum());
					INTriggerBO trigBO = new INTriggerBO();
					trigBO.createTrigger(inTrig);
				}
			}
			log(7, "********* End validateTriggerAbsentParent() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "********* Exception in validateTriggerAbsentParent() from DcAbsentParentBO *********");
			throw te;
		}

		return;
	}

	/**
	 * Returns the result of dataChanged between a copy of the given cargo and the stored row with
	 * the same primary key. The lookup must find a row; a null or empty result ends in an
	 * exception.
	 */
	public boolean isCompareRecords(DcAbsentParentsCargo newApCargo) throws Exception {

		DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] oldCargoArray = null;
		boolean parentFlag = false;

		try {
			log(7, "********* Begin isCompareRecords() from DcAbsentParentBO *********");
			// The copy is taken before the cargo is handed to the collection as the lookup key.
			DcAbsentParentsCargo absentParentCargo = (DcAbsentParentsCargo) newApCargo.clone();
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentsCargo[]) (DcAbsentParentsCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			parentFlag = absentParentCargo.dataChanged(oldCargoArray[0]);
			log(7, "********* End isCompareRecords() from DcAbsentParentBO *********");
		} catch (Exception te) {
			log(7, "***** Exception occurred in isCompareRecords() from DcAbsentParentBO *****");
			throw te;
		}
		return parentFlag;
	}
	
	

	/**
	 * Returns the stored row matching the given cargo's primary key, or null when none is found.
	 * If several rows come back, only the first is used.
	 */
	public DcAbsentParentsCargo fetchAbsentParentCargoByPrimaryKey(DcAbsentParentsCargo newApCargo) throws Exception {

		DcAbsentParentsCollection absentParentCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentsCargo[]) (DcAbsentParentsCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	/**
	 * Overload for child details, looked up by the cargo's sequence number alone. Returns the
	 * first match, or null when nothing is found.
	 */
	public DcChildAbsntDetailsCargo fetchAbsentParentCargoByPrimaryKey(DcChildAbsntDetailsCargo newChCargo)
			throws Exception {

		DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] oldCargoArray = null;
		Object param[] = new Object[1];

		try {
			param[0] = newChCargo.getSeqNum();
			oldCargoArray = (DcChildAbsntDetailsCargo[]) (DcChildAbsntDetailsCargo[]) childCollection
					.select("findBySeqNum", param);
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcAbsntParntMltryInfCargo fetchNCPMilitryByPrimaryKey(DcAbsntParntMltryInfCargo newApCargo)
			throws Exception {

		DcAbsntParntMltryInfCollection absentParentCollection = new DcAbsntParntMltryInfCollection();
		DcAbsntParntMltryInfCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsntParntMltryInfCargo[]) (DcAbsntParntMltryInfCargo[]) absentParentCollection
					.select("findByAbsentParentSeqNum");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcAbsentParentSupportCargo fetchNCPChildSupportByPrimaryKey(DcAbsentParentSupportCargo newApCargo)
			throws Exception {

		DcAbsentParentSupportCollection absentParentCollection = new DcAbsentParentSupportCollection();
		DcAbsentParentSupportCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentSupportCargo[]) (DcAbsentParentSupportCargo[]) absentParentCollection
					.select("findBySeqNumber");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcChildrenLinkCargo fetchNCPChildByPrimaryKey(DcChildrenLinkCargo newApCargo) throws Exception {

		DcChildrenLinkCollection absentParentCollection = new DcChildrenLinkCollection();
		DcChildrenLinkCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcChildrenLinkCargo[]) (DcChildrenLinkCargo[]) absentParentCollection
					.select("findByApAndChild");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcAbsentParentEmplDtlsCargo fetchNCPEmplByPrimaryKey(DcAbsentParentEmplDtlsCargo newApCargo)
			throws Exception {
		DcAbsentParentEmplDtlsCollection absentParentCollection = new DcAbsentParentEmplDtlsCollection();
		DcAbsentParentEmplDtlsCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentEmplDtlsCargo[]) (DcAbsentParentEmplDtlsCargo[]) absentParentCollection
					.select("findByAbsentParentSeqNumEmplSeqNum");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcAbsentParentAliasCargo fetchNCPAliasByPrimaryKey(DcAbsentParentAliasCargo newApCargo) throws Exception {

		DcAbsentParentAliasCollection absentParentCollection = new DcAbsentParentAliasCollection();
		DcAbsentParentAliasCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentAliasCargo[]) (DcAbsentParentAliasCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	private DcAbsentParentRaceCargo fetchNCPRaceByPrimaryKey(DcAbsentParentRaceCargo newApCargo) throws Exception {

		DcAbsentParentRaceCollection absentParentCollection = new DcAbsentParentRaceCollection();
		DcAbsentParentRaceCargo[] oldCargoArray = null;

		try {
			absentParentCollection.setCargo(newApCargo);
			oldCargoArray = (DcAbsentParentRaceCargo[]) (DcAbsentParentRaceCargo[]) absentParentCollection
					.select("findByPrimaryKey");
			if (oldCargoArray != null && oldCargoArray.length > 0)
				return oldCargoArray[0];
		} catch (Exception te) {
			log(7, "***** Exception occurred in fetchNCPAliasByPrimaryKey() from DcAbsentParentBO *****");
			throw te;
		}
		return null;
	}

	public void getNumericId(Boolean editSw, DcAbsentParentsCargo apCargo, DcAbsentParentsCargo oldCargo)
			throws Exception {
	}

	/**
	 * Always returns a collection, which is empty when the lookup yields no array.
	 */
	public DcAbsentParentsCollection getAbsentParentsOfChildrensVoid(String histSeqNum, long caseNum) throws Exception {
		try {
			Object[] methodArgs = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;

			methodArgs = new Object[2];
			methodArgs[0] = histSeqNum;
			methodArgs[1] = caseNum;

			dcAbsentParentsColl = new DcAbsentParentsCollection();
			dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) (DcAbsentParentsCargo[]) dcAbsentParentsColl
					.select("findByHistSeq", methodArgs);

			// Clearing first leaves only this lookup's rows in the returned collection.
			dcAbsentParentsColl.clear();
			if ((dcAbsentParentsCargoArray != null)) {
				dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
			}

			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
			throw e;
		}

	}

	/**
	 * Returns null, not an empty collection, when indvIdList is null or empty, so callers must
	 * check before use.
	 */
	public DcAbsentParentsCollection getAbsentParentsOfChildrens(StringBuffer indvIdList, long caseNum)
			throws Exception {
		try {
			Object[] methodArgs = null;
			DcAbsentParentsCollection dcAbsentParentsColl = null;
			DcAbsentParentsCargo[] dcAbsentParentsCargoArray = null;

			if ((indvIdList != null) && (indvIdList.length() > 0)) {
				methodArgs = new Object[2];
				methodArgs[0] = indvIdList;
				methodArgs[1] = caseNum;

				dcAbsentParentsColl = new DcAbsentParentsCollection();
				dcAbsentParentsCargoArray = (DcAbsentParentsCargo[]) (DcAbsentParentsCargo[]) dcAbsentParentsColl
						.select("findByIndvIds", methodArgs);

				dcAbsentParentsColl.clear();
				if ((dcAbsentParentsCargoArray != null)) {
					dcAbsentParentsColl.setResults(dcAbsentParentsCargoArray);
				}
			}

			return dcAbsentParentsColl;
		} catch (Exception e) {
			log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
			throw e;
		}

	}

	/**
	 * Joins the given individual ids into a comma-separated list.
	 */
	private String populateChildIds(String[] indvId) {
		// For {"101","102","103"} this builds "101,102,103", with no trailing comma. A null or
		// empty array gives "".
		String childId = "";
		if(indvId != null && indvId.length > 0){
			for (int i = 0; i < indvId.length; i++) {
				childId += indvId[i];
				if (i != indvId.length - 1) {
					childId += ",";
				}
			}
		}
		return childId;
		
	}
	/**
	 * Builds a map from each child with an absent parent to the individual
	 * found as its custodial parent or caretaker.
	 */
	public HashMap getCustodialParentIndv(VDcCaseIndvDetailsCollection caseIndvColl, long caseNumber) throws Exception{
		// Keys and values are the ids returned by getIndvId and getRefIndvId. The map comes back
		// empty when no child ids are found, because the relationship lookup is then skipped.
		HashMap childToCustParentMap = new HashMap();
		DcAbsentParentBO apBo = new DcAbsentParentBO();
		try {
			System.out.println("********* Begin getCustodialParentIndv() from DcAbsentParentBO *********");
			String[] indvId = apBo.getAllChildIndvIdsWithAbsentParent(caseNumber);
			apBo.getChildList(caseIndvColl,indvId);
			String indvIds = populateChildIds(indvId);
			DcRelationshipsCargo[] dcRelationshipsCargo = null;
			
			// An empty id list would make an empty IN-style lookup, so the relationship rows are
			// read only when at least one child id exists.
			if (FWUtils.isNotEmpty(indvIds)){
				dcRelationshipsCargo = apBo.getRelationshipList(indvIds, caseNumber);
			}
			
			new DcRelationshipsCargo();
	
			if (childToCustParentMap != null && dcRelationshipsCargo != null) {
				// These switches are set once and never reset for the rest of the loop. After the
				// first step-parent or caretaker row, every later matching row for any child may
				// replace an earlier entry, so the row order decides the result.
				boolean caretakerSw = false;
				boolean stepParentSw = false;
				
				for (int i = 0; i < dcRelationshipsCargo.length; i++) {
					// Example: for child 5, an STC row to 9 maps 5 to 9 and sets stepParentSw. A
					// later CH row to 7 then replaces that entry, giving 5 to 7. Without an
					// earlier STC or caretaker row, a second CH row for child 5 is ignored.
					if ((!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getIndvId()) || 
							caretakerSw || stepParentSw) && 
									"CH".equalsIgnoreCase(dcRelationshipsCargo[i].getRelationshipTypeCd())) {
						childToCustParentMap.put(dcRelationshipsCargo[i].getIndvId(), dcRelationshipsCargo[i].getRefIndvId());
					} else if ((!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getIndvId()) || 
							caretakerSw) && 
									"STC".equalsIgnoreCase(dcRelationshipsCargo[i].getRelationshipTypeCd())) {
						stepParentSw = true;
						childToCustParentMap.put(dcRelationshipsCargo[i].getIndvId(), dcRelationshipsCargo[i].getRefIndvId());
					} else if (!childToCustParentMap.containsKey(dcRelationshipsCargo[i].getRefIndvId())) {
						// Caretaker rows are stored the other way round: the referenced individual
						// is the key and this row's individual is the value. They are added only
						// when that key is not yet present.
						if (dcRelationshipsCargo[i].getCaretakerSw() == 'Y') {
							caretakerSw = true;
							childToCustParentMap.put(dcRelationshipsCargo[i].getRefIndvId(), dcRelationshipsCargo[i].getIndvId());
						}
					}
				}	
			}
			System.out.println("********* End getCustodialParentIndv() from DcAbsentParentBO *********");
		
		} catch (Exception te) {
			System.out.println("***** Exception occurred in getCustodialParentIndv() from DcAbsentParentBO *****");
			throw te;
		}
		return childToCustParentMap;
	}


}
