package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarcerationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiIndvEmpCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiMemberIncarcerationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;

public class DcAbsentParentBO extends AbstractBO {

	/*
	 * This method is used to create CS(child support) application
	 */
	public CiAppSupportCollection createCsApplication(VDcCaseIndvDetailsCollection caseIndvColl) {
		CiAppSupportCargo ciAppSuppCargo = new CiAppSupportCargo();
		CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
		try {
			CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
			ciAppSuppCargo.setIntakeTypeCd('C');
			ciAppSuppCargo.setAppCatgryCd('S');
			ciAppSuppCargo.setIeCaseSw('Y');
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// Current timestamp value is passed as App recd dt.
			ciAppSuppCargo.setAppRecdDt(currentDt);
			DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
			// Only the first record's case number is used. An empty collection throws here, which
			// is logged below, and the empty collection from above is returned.
			VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = (VDcCaseIndvDetailsCargo) caseIndvColl.get(0);
			// Look up the head of household by the case number of the first record
			dcHeadOfHouseholdCargo.setCaseNum(vDcCaseIndvDetailsCargo.getCaseNum());
			DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
			dcHeadOfHouseholdCollection.add(dcHeadOfHouseholdCargo);
			DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArray = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection
			        .select("findByCaseNum");
			// The first head of household found for the case becomes the plaintiff. No match
			// throws here and ends up in the same logged path.
			DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo2 = dcHeadOfHouseholdCargoArray[0];
			ciAppSuppCargo.setIeCaseNumber(dcHeadOfHouseholdCargo2.getCaseNum());
			ciAppSuppCargo.setPlaintiffCd(dcHeadOfHouseholdCargo2.getIndvId());
			ciAppSuppCargo.setReferralSw('A');
			appSupportCollection = applicationBO.addUpdateChildSupportApplication(ciAppSuppCargo);
		} catch (ApplicationException e) {
			log(7, "ApplicationException in createCsApplication() ::" + e.getMessage(), e);
		} catch (FrameworkException e) {
			log(7, "FrameworkException in createCsApplication() ::" + e.getMessage(), e);
		} catch (Exception e) {
			log(7, "Exception in createCsApplication() ::" + e.getMessage(), e);
		}
		return appSupportCollection;
	}

	/*
	 * This method is used to add custodial parent's address.
	 */
	public void addCustodialParentAddress(long memberId, VDcCaseIndvDetailsCollection caseIndvColl, Timestamp currentDt) {
		CiAppAddrCargo ciAppAddrCargo = new CiAppAddrCargo();
		AddressDetailCargo detailCargo = new AddressDetailCargo();
		new CiAppAddrCollection();
		DcCaseAddressesCollection addressesCollection = new DcCaseAddressesCollection();
		DcCaseAddressesCargo addressesCargo = new DcCaseAddressesCargo();
		CiIntakeContactBO ciIntakeContactBO = new CiIntakeContactBO();
		try {
			for (VDcCaseIndvDetailsCargo vDccargo : caseIndvColl.getResults()) {
				// Only the records whose T1 individual id matches the given member are used.
				if (memberId == vDccargo.getT1IndvId()) {
					addressesCargo.setCaseNum(vDccargo.getCaseNum());
					addressesCollection.add(addressesCargo);
					DcCaseAddressesCargo[] addressCargoArray = (DcCaseAddressesCargo[]) addressesCollection
					        .select("findByCaseNo");
					if (addressCargoArray != null && addressCargoArray.length > 0) {
						// Only the first address returned for the case is checked. Anything other
						// than a "PA" type is skipped, and no address is written.
						DcCaseAddressesCargo dcCaseAddressesCargo = addressCargoArray[0];
						if (dcCaseAddressesCargo.getAddrTypeCd().equals("PA")) {
							ciAppAddrCargo.setEffBeginDt(currentDt);
							ciAppAddrCargo.setMemberId(vDccargo.getT1IndvId());
							ciAppAddrCargo.setAddrTypeCd(dcCaseAddressesCargo.getAddrTypeCd());
							ciAppAddrCargo.setTimelySw('Y');
							ciAppAddrCargo.setCareOf(dcCaseAddressesCargo.getAddrCareOfLine());
							// Built as dwelling type description, a space, then apartment number.
							// Line1 below is street number and name joined by a comma, e.g.
							// "12,Main St".
							detailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
							        String.valueOf(dcCaseAddressesCargo.getAddrDwellingTypeCd()), "Description") + " "
							                + dcCaseAddressesCargo.getAddrAptNum());
							detailCargo.setAddrLine1(dcCaseAddressesCargo.getAddrStNum() + ","
							        + dcCaseAddressesCargo.getAddrStNm());
							detailCargo.setAddrCountryCd(dcCaseAddressesCargo.getAddrCountryCd());
							detailCargo.setAddrStateCd(dcCaseAddressesCargo.getAddrStateCd());
							detailCargo.setAddrCity(dcCaseAddressesCargo.getAddrCity());
							detailCargo.setAddrZip4(dcCaseAddressesCargo.getAddrZip4());
							detailCargo.setAddrZip5(dcCaseAddressesCargo.getAddrZip5());
							ciIntakeContactBO.insertAddress(ciAppAddrCargo, detailCargo, false);
						}
					}
				}
			}
		} catch (Exception e) {
			log(7, "Exception in addCustodialParentAddress() ::" + e.getMessage(), e);
		}
	}

	/*
	 * This method is for creation of Child Support Application Cases for custodial parents for the selected children
	 */
	public CiAppSupportCargo[] insertCsCase(VDcCaseIndvDetailsCollection caseIndvColl,
	        DcChildrenLinkCollection childrenLinkCollection) throws GenericValidationException, Exception {
		CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
		CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
		try {
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// counter is for filtering each custodial parents
			long[] parentId = new long[childrenLinkCollection.getResultsSize()];
			int noOfCases = 0;
			boolean recordExist = false;
			for (DcChildrenLinkCargo childrenLinkCargo : childrenLinkCollection.getResults()) {
				recordExist = false;
				for (long tempParentId : parentId) {
					if (tempParentId == childrenLinkCargo.getCustodialParentIndvId()) {
						recordExist = true;
					}
				}
				if (!recordExist) {
					parentId[noOfCases] = childrenLinkCargo.getCustodialParentIndvId();
					noOfCases++;
				}

			}
			// Create noOfCases cargo arrays
			CiAppSupportCargo[] appSuppCargoArray = new CiAppSupportCargo[noOfCases];
			boolean custodialParentAdded = false;
			// One child support application is created per distinct custodial parent. Each one
			// gets that parent once with role 'P', plus every child linked to that parent with
			// role 'C'.
			for (int k = 0; k < noOfCases; k++) {
				appSuppCargoArray[k] = new CiAppSupportCargo();
				appSupportCollection = this.createCsApplication(caseIndvColl);
				appSuppCargoArray[k] = appSupportCollection.getResults(0);
				for (DcChildrenLinkCargo childrenLinkCargo : childrenLinkCollection.getResults()) {
					if (childrenLinkCargo.getCustodialParentIndvId() == parentId[k]) {
						CiAppCaseIndvCargo appCaseIndvCargo = new CiAppCaseIndvCargo();
						// Set intake Id from the created application
						appCaseIndvCargo.setIntakeId(appSuppCargoArray[k].getIntakeId());
						appCaseIndvCargo.setEffBeginDt(currentDt);
						if (!custodialParentAdded) {
							// The parent's address is added before the parent's member row, and it
							// is written only when that parent's case has a "PA" address.
							addCustodialParentAddress(childrenLinkCargo.getCustodialParentIndvId(), caseIndvColl,
							        currentDt);
							appCaseIndvCargo.setMemberId(childrenLinkCargo.getCustodialParentIndvId());
							appCaseIndvCargo.setMemberRole('P');
							applicationBO.addUpdateCaseIndv(appCaseIndvCargo);
							custodialParentAdded = true;
						}
						// Create a new object to add child members.
						CiAppCaseIndvCargo appCaseIndvCargoChild = new CiAppCaseIndvCargo();
						// Set intake Id from the created application
						appCaseIndvCargoChild.setIntakeId(appSuppCargoArray[k].getIntakeId());
						appCaseIndvCargoChild.setEffBeginDt(currentDt);
						appCaseIndvCargoChild.setMemberRole('C');
						appCaseIndvCargoChild.setMemberId(childrenLinkCargo.getChildIndvId());
						applicationBO.addUpdateCaseIndv(appCaseIndvCargoChild);
					}

				}
				// Reset per application so the next custodial parent is added to its own
				// application.
				custodialParentAdded = false;
			}
			return appSuppCargoArray;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * This method is used to insert the Non-Custodial Parent detail
	 */
	public CiAppCaseIndvCargo insertNcpIndv(DcAbsentParentsCargo absntPrntCargo,
	        CiAppSupportCargo[] ciAppSuppCargoArray, DcAbsentParentAliasCargo dcAbsentParentAliasCargo,
	        DcAbsentParentRaceCargo dcAbsentParentRaceCargo, DcAbsentParentEmplDtlsCargo empDtlsCargo)
	        throws GenericValidationException, Exception {
		try {
			DcIndvCollection dcIndvCollection = new DcIndvCollection();
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
			CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
			CiMemberIncarcerationCargo incarcerationCargo = new CiMemberIncarcerationCargo();
			CiMemberIncarcerationCollection incarcerationCollection = new CiMemberIncarcerationCollection();
			new CiIndvEmpCargo();
			new CiIndvEmpCollection();
			if (absntPrntCargo != null) {
				// Set values for Member cargo.
				dcIndvCargo.setDeathDt(absntPrntCargo.getDeceasedDt());
				dcIndvCargo.setGenderCd(absntPrntCargo.getGenderCd());
				dcIndvCargo.setInactiveInd('N');
				dcIndvCargo.setDeleteSw('N');
				dcIndvCargo.setSsn(absntPrntCargo.getSsn());
				dcIndvCargo.setDobDt(absntPrntCargo.getDobDt());
				dcIndvCargo.setSufxName(absntPrntCargo.getSufxName());
				dcIndvCargo.setFirstName(absntPrntCargo.getFirstName());
				dcIndvCargo.setMidName(absntPrntCargo.getMidName());
				dcIndvCargo.setLastName(absntPrntCargo.getLastName());
				dcIndvCargo.setGenderCd(absntPrntCargo.getGenderCd());
				dcIndvCargo.setDeceasedDtVrfCd(absntPrntCargo.getDeceasedVerfCd());
				dcIndvCargo.setDobDt(absntPrntCargo.getDobDt());
				// assuming the value is set properly
				dcIndvCargo.setRaceCd(dcAbsentParentRaceCargo.getRaceCd());
				dcIndvCargo.setFileClearanceSw('N');
				// Getting Alias table values in to single string
				StringBuffer aliasName = new StringBuffer("");
				if (dcAbsentParentAliasCargo != null) {
					if (dcAbsentParentAliasCargo.getSufxName() != null) {
						aliasName.append(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
						        dcAbsentParentAliasCargo.getSufxName(), "Description") + " ");
					}
					// first name
					if (dcAbsentParentAliasCargo.getFirstName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getFirstName() + " ");
					}
					// middle name
					if (dcAbsentParentAliasCargo.getMidName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getMidName() + " ");
					}
					// last name
					if (dcAbsentParentAliasCargo.getLastName() != null) {
						aliasName.append(dcAbsentParentAliasCargo.getLastName() + " ");
					}
				}
				dcIndvCargo.setAliasName(aliasName.toString());
				dcIndvCollection.add(dcIndvCargo);
				// Save member details
				dcIndvCollection.insert();
				// Set values for App member cargo
				appIndvCargo.setMemberId(dcIndvCargo.getIndvId());
				appIndvCargo.setDeathCity(absntPrntCargo.getDeathCity());
				appIndvCargo.setDeathStateCd(absntPrntCargo.getDeathStateCd());
				appIndvCargo.setMotherSufxNameCd(absntPrntCargo.getMotherSufxName());
				appIndvCargo.setMotherFirstName(absntPrntCargo.getMotherFirstName());
				appIndvCargo.setMotherMidName(absntPrntCargo.getMotherMidName());
				appIndvCargo.setMotherLastName(absntPrntCargo.getMotherLastName());
				appIndvCargo.setFatherSufxNameCd(absntPrntCargo.getFatherSufxName());
				appIndvCargo.setFatherFirstName(absntPrntCargo.getFatherFirstName());
				appIndvCargo.setFatherMidName(absntPrntCargo.getFatherMidName());
				appIndvCargo.setFatherLastName(absntPrntCargo.getFatherLastName());
				appIndvCargo.setUnknownSw(absntPrntCargo.getAbsentParentUnkownSw());
				appIndvCargo.setBirthCity(absntPrntCargo.getBirthCity());
				appIndvCargo.setBirthCountryCd(absntPrntCargo.getBirthCountryCd());
				appIndvCargo.setBirthStateCd(absntPrntCargo.getBirthStateCd());
				appIndvCargo.setMemberType("I");
				appIndvCollection.add(appIndvCargo);
				// Save values in appindv table
				appIndvCollection.insert();
			}
			// An incarceration row is written only when a jail begin date is given.
			if (absntPrntCargo != null && absntPrntCargo.getInJailBeginDt() != null) {
				// Values for incarceration
				incarcerationCargo.setMemberId(dcIndvCargo.getIndvId());
				incarcerationCargo.setInstitutionName(absntPrntCargo.getJailName());
				incarcerationCargo.setEffBeginDt(absntPrntCargo.getInJailBeginDt());
				incarcerationCargo.setEntryDt(absntPrntCargo.getIncarcerationDt());
				incarcerationCargo.setActualReleaseDt(absntPrntCargo.getInJailEndDt());
				incarcerationCollection.add(incarcerationCargo);
				incarcerationCollection.insert();
			}
			CiAppCaseIndvCargo ciAppCargo = new CiAppCaseIndvCargo();
			CiAppCaseIndvCollection ciAppColl = new CiAppCaseIndvCollection();
			Timestamp currentDt = null;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			// insert to the App case Individual per App case ID
			for (CiAppSupportCargo ciAppSuppCargo : ciAppSuppCargoArray) {
				ciAppCargo.setEffBeginDt(currentDt);
				ciAppCargo.setMemberId(dcIndvCargo.getIndvId());
				ciAppCargo.setIntakeId(ciAppSuppCargo.getIntakeId());
				ciAppCargo.setMemberRole('N');
				ciAppColl.add(ciAppCargo);
				ciAppColl.insert();
			}
			// The returned cargo carries the non-custodial parent's member id, which is what
			// insertNcpAddressDetails uses, and the intake id of the last application processed.
			return ciAppCargo;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * This method is for inserting address details
	 */
	public void insertNcpAddressDetails(DcAbsentParentAddressesCargo absntPrntAddrsCargo, CiAppCaseIndvCargo ciAppCargo)
	        throws GenericValidationException, Exception {
		// Nothing is written when no address is supplied.
		if (absntPrntAddrsCargo != null) {
			try {
				CiAppAddrCargo ciAppAddrCargo = new CiAppAddrCargo();
				CiAppAddrCollection ciAppAddrColl = new CiAppAddrCollection();
				Timestamp currentDt = null;
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				currentDt = date.getTimestamp();
				AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
				AddressDetailCollection addressDetailCollection = new AddressDetailCollection();
				// Set address data
				addressDetailCargo.setEffBeginDt(currentDt);
				addressDetailCargo.setAddrLine(FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
				        String.valueOf(absntPrntAddrsCargo.getAddrDwellingTypeCd()), "Description") + " "
				        + absntPrntAddrsCargo.getAddrAptNum() + "," + absntPrntAddrsCargo.getAddrStNm() + ","
				        + absntPrntAddrsCargo.getAddrLine1());
				addressDetailCargo
				        .setAddrLine1(absntPrntAddrsCargo.getAddrStNum() + "," + absntPrntAddrsCargo.getAddrStNm());
				addressDetailCargo.setAddrZip4(absntPrntAddrsCargo.getAddrZip4());
				addressDetailCargo.setAddrZip5(absntPrntAddrsCargo.getAddrZip5());
				addressDetailCargo.setAddrCity(absntPrntAddrsCargo.getAddrCity());
				addressDetailCargo.setAddrStateCd(absntPrntAddrsCargo.getAddrStateCd());
				addressDetailCargo.setAddrCountryCd(absntPrntAddrsCargo.getAddrCountryCd());
				addressDetailCargo.setValidAddrSw('N');
				addressDetailCollection.add(addressDetailCargo);
				addressDetailCollection.insert(); // Save the address detail

				// Create the app address record linked to the saved address detail
				ciAppAddrCargo.setEffBeginDt(currentDt);
				// The sequence number is read after the address detail insert, so that insert has
				// to run first.
				ciAppAddrCargo.setAddrSeqNum(addressDetailCargo.getSequenceNum());
				// Only the member id is taken from the case individual cargo. The intake id is not
				// used here.
				ciAppAddrCargo.setMemberId(ciAppCargo.getMemberId());
				ciAppAddrCargo.setTimelySw('Y');
				ciAppAddrColl.add(ciAppAddrCargo);
				ciAppAddrColl.insert();
			} catch (Exception e) {
				throw e;
			}
		}
	}

}
