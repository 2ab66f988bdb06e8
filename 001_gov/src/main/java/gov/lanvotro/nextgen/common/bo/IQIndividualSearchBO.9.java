package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppIndvProgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IQIndividualSearchBO extends IQCommonBO {

	/**
	 * @param cdcCargo
	 * @param recordSetValue
	 * @return number of matching provider assignments
	 * @throws Exception
	 */
	public int getEdgSearchResultsCount(PmProviderEdgAsgnmntsCargo cdcCargo, int recordSetValue)
			throws Exception {
		PmProviderEdgAsgnmntsCollection edgSearchResultsCollection = new PmProviderEdgAsgnmntsCollection();
		PmProviderEdgAsgnmntsCargo[] colrows = null;
		int count = 0;

		try {
			// The caller's cargo is changed in place: historySeq now carries recordSetValue as the
			// query criterion.
			cdcCargo.setHistorySeq(recordSetValue);
			edgSearchResultsCollection.setCargo(cdcCargo);
		    colrows = (PmProviderEdgAsgnmntsCargo[]) edgSearchResultsCollection.select("findByProviderAssignmentsCount");
		    // The count is the number of rows returned. A null result counts as 0.
		    if(colrows != null){
		    	count = colrows.length;
		    }
			return count;
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	public VIqIndvAddrSearchCollection getCDCIndvDetails(PmProviderCdcAsgnmntsCollection cdcSearchResultsCollection)
			throws Exception {
		VIqIndvAddrSearchCollection indvDetailsCollection = new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo[] indvDetails = null;
		try {

			// The case numbers are joined as a quoted, comma-separated list with no trailing
			// comma. For example, cases 100 and 200 give "'100','200'". An empty collection passes
			// "".
			StringBuffer caseNumbers = new StringBuffer();
			int size = cdcSearchResultsCollection.size();
			for (int i = 0; i < size; i++) {

				if (i == size - 1) {
					caseNumbers.append("'");
					caseNumbers.append(cdcSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("'");
				} else {
					caseNumbers.append("'");
					caseNumbers.append(cdcSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("',");
				}
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNumbers.toString();
			indvDetails = (VIqIndvAddrSearchCargo[]) indvDetailsCollection.select("findByCaseNumIndvDetails",methodArgs);
			// The same collection is cleared and reused as the result holder. With no rows, an
			// empty collection is returned, never null.
			indvDetailsCollection.clear();
			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	public DcIndvCollection getIndividualNames(String indvIds) throws Exception {
		DcIndvCollection indvDetailsCollection = new DcIndvCollection();
		DcIndvCargo[] indvDetails = null;
		try {

			
			Object[] methodArgs = new Object[1];
			methodArgs[0] = indvIds;
			indvDetails = (DcIndvCargo[]) indvDetailsCollection.select("findByIndvNameDetails",methodArgs);
			// The id string goes to the query unchanged, so the caller sets its format.
			indvDetailsCollection.clear();
			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * @param edgSearchResultsCollection
	 * @return individual details for the case numbers of the search results
	 * @throws Exception
	 */
	public VIqIndvAddrSearchCollection getEDGIndvDetails(PmProviderEdgAsgnmntsCollection edgSearchResultsCollection)
			throws Exception {
		VIqIndvAddrSearchCollection indvDetailsCollection = new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo[] indvDetails = null;
		try {
			StringBuffer caseNumbers = new StringBuffer();
			int size = edgSearchResultsCollection.size();
			for (int i = 0; i < size; i++) {
				if (i == size - 1) {
					caseNumbers.append("'");
					caseNumbers.append(edgSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("'");
				} else {
					caseNumbers.append("'");
					caseNumbers.append(edgSearchResultsCollection.getResults(i).getCaseNum());
					caseNumbers.append("',");
				}
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseNumbers.toString();
			indvDetails = (VIqIndvAddrSearchCargo[]) indvDetailsCollection.select("findByCaseNumIndvDetails",methodArgs);
			// The collection is cleared and reused to hold the results. No rows gives an empty
			// collection.
			indvDetailsCollection.clear();

			if (indvDetails != null && indvDetails.length > 0)
				indvDetailsCollection.setResults(indvDetails);
			return indvDetailsCollection;

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * @param indvDetailsCargo
	 * @return the address formatted as HTML lines
	 * @throws Exception
	 */
	public String formatAddress(VIqIndvAddrSearchCargo indvDetailsCargo) throws Exception {

		try {
			StringBuffer sbfPhysical = new StringBuffer();

			// PHYSICAL ADDRESS - SECTION 1
			sbfPhysical.append(indvDetailsCargo.getAddrStNum() == null ? "" : indvDetailsCargo.getAddrStNum());
			// An empty fraction or direction adds nothing, so no stray space is added.
			sbfPhysical.append(indvDetailsCargo.getAddrStNumFrac() == null
					|| indvDetailsCargo.getAddrStNumFrac().equals("") ? ""
							: " " + indvDetailsCargo.getAddrStNumFrac());
			sbfPhysical.append(indvDetailsCargo.getAddrStDirCd() == null || indvDetailsCargo.getAddrStDirCd().equals("")
					? ""
					: " " + FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION",
							indvDetailsCargo.getAddrStDirCd(), "Description"));
			sbfPhysical.append(" ");
			sbfPhysical.append(indvDetailsCargo.getAddrStNm() == null ? "" : indvDetailsCargo.getAddrStNm());
			sbfPhysical.append(" ");
			// Only null is skipped here. An empty type code is still looked up.
			sbfPhysical.append(indvDetailsCargo.getAddrStTypeCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", indvDetailsCargo.getAddrStTypeCd(),
							"DISPLAYDESC"));
			sbfPhysical.append(" ");

			// PHYSICAL ADDRESS - SECTION 2
			StringBuffer temp1 = new StringBuffer();
			temp1.append(indvDetailsCargo.getAddrDwellingTypeCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE",
							indvDetailsCargo.getAddrDwellingTypeCd(), "Description"));
			temp1.append(" ");
			temp1.append(indvDetailsCargo.getAddrAptNum() == null ? "" : indvDetailsCargo.getAddrAptNum());
			temp1.append(" ");
			temp1.append(indvDetailsCargo.getAddrLine() == null ? "" : indvDetailsCargo.getAddrLine());
			// The second line is added only when dwelling type, apartment or address line has
			// non-blank text.
			if (!temp1.toString().trim().equals("")) {
				sbfPhysical.append("<BR>");
				sbfPhysical.append(temp1.toString());
			}

			// PHYSICAL ADDRESS - SECTION 3
			sbfPhysical.append("<BR>");
			sbfPhysical.append(indvDetailsCargo.getAddrCity() == null ? "" : indvDetailsCargo.getAddrCity());
			sbfPhysical.append(", ");
			sbfPhysical.append(indvDetailsCargo.getAddrStateCd() == null ? ""
					: FwReferenceTableManager.getValueByColumn(true, "STATE",
							indvDetailsCargo.getAddrStateCd(), "Description"));

			sbfPhysical.append("<BR>");
			sbfPhysical.append(indvDetailsCargo.getAddrZip5() == null ? "" : indvDetailsCargo.getAddrZip5());
			// The hyphen is always written. For example, zip5 "12345" with a null zip4 gives
			// "12345-".
			sbfPhysical.append("-");
			sbfPhysical.append(indvDetailsCargo.getAddrZip4() == null ? "" : indvDetailsCargo.getAddrZip4());
			sbfPhysical.append("<BR>");

			// The output is HTML, with lines split by "<BR>" and a trailing "<BR>".
			return sbfPhysical.toString();

		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.getDemographics()- : " + ex.getMessage());
			throw ex;
		}
	}


	/**
	 * Method getPotentiallyCorrectId
	 * 
	 * @param indvId
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getPotentiallyCorrectId(long indvId) throws Exception {
		Debug.println("IQIndividualSearchBO: SUMMARY ::getPotentiallyCorrectId:: ");
		CvDcMciIndvCargo mciIndvCargo = new CvDcMciIndvCargo();
		CvDcMciIndvCollection mciIndvColl = new CvDcMciIndvCollection();
		CvDcMergeSeparateIndvCollection mergeColl = new CvDcMergeSeparateIndvCollection();
		CvDcMergeSeparateIndvCargo[] mergeCargoArray;
		CvDcMergeSeparateIndvCargo mergeCargo = null;
		// The array always has two entries. Entry 0 holds new ids merged from this individual and
		// entry 1 holds old ids merged into it. Either stays "" when nothing is found.
		String mergeIndvs[] = new String[2];
		mergeIndvs[0] = "";
		mergeIndvs[1] = "";
		try {
			mciIndvCargo.setIndvId(indvId);
			mciIndvColl.setCargo(mciIndvCargo);
			CvDcMciIndvCargo mciIndvCargoArray[] = (CvDcMciIndvCargo[]) mciIndvColl.select("findBySearchCriteria");

			// Only the first matching row's id is used. Any exception in this block is logged and
			// not thrown, so the caller then gets two empty strings.
			if (mciIndvCargoArray.length > 0) {
				long mciIndvId = mciIndvCargoArray[0].getIndvId();
				Debug.println("IQIndividualSearchBO: In - getPotentiallyCorrectId after getting mci cargos  ");
				mergeCargo = new CvDcMergeSeparateIndvCargo();
				mergeCargo.setOldIndvId(mciIndvId);
				mergeCargo.setTypeCd("PM");

				mergeColl.setCargo(mergeCargo);
				mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl.select("findByIndvIdTypeCd");
				mergeColl.clear();

				if (mergeCargoArray != null && mergeCargoArray.length > 0)
					mergeIndvs[0] = getPotentiallyMergedIndvs(mergeCargoArray, "CI");

				mergeCargoArray = null;
				// mergeCargo still holds the old id and the "PM" type from the first query, and
				// now also carries the same id as indvId.
				mergeCargo.setIndvId(mciIndvId);
				mergeColl.setCargo(mergeCargo);
				mergeCargoArray = (CvDcMergeSeparateIndvCargo[]) mergeColl.select("findByIndvIdType");
				mergeColl.clear();

				if (mergeCargoArray != null && mergeCargoArray.length > 0)
					mergeIndvs[1] = getPotentiallyMergedIndvs(mergeCargoArray, "IN");
			}

		} catch (Exception e) {
			Debug.println("Exception in IQIndividualSearchBO.getPotentiallyCorrectId() : " + e.getMessage(), e);
		}

		Debug.println("IQIndividualSearchBO: exit - getPotentiallyCorrectId:  ");
		return mergeIndvs;
	}

	/**
	 * Method getPotentiallyMergedIndvs
	 * 
	 * @param mergeCargoArray
	 * @param id
	 * @return String
	 */
	public String getPotentiallyMergedIndvs(CvDcMergeSeparateIndvCargo[] mergeCargoArray, String id) {
		int mergeSize = mergeCargoArray.length;
		int size = 0;
		long potentialIndvId;
		String mergeIndvs = "";
		Debug.println("IQIndividualSearchBO: In - getPotentiallyMergedIndvs: get ids for:: " + id);
		for (int i = 0; i < mergeSize; i++) {

			// "CI" in any letter case collects the new indvId. Any other value collects the old
			// indvId.
			if ("CI".equalsIgnoreCase(id))
				potentialIndvId = mergeCargoArray[i].getIndvId();
			else
				potentialIndvId = mergeCargoArray[i].getOldIndvId();

			// A row counts only when its indvId is above zero, even when the old id is being
			// collected. Every second kept id gets "<br>" after it. For example, ids 5, 6 and 7
			// give "5,6<br>,7". An empty array gives "".
			if (mergeCargoArray[i].getIndvId() > 0) {
				size++;
				if (mergeIndvs.equals(""))
					mergeIndvs = String.valueOf(potentialIndvId);
				else
					mergeIndvs += "," + String.valueOf(potentialIndvId);

				if (size % 2 == 0)
					mergeIndvs += "<br>";
			}
		}
		Debug.println("IQIndividualSearchBO: Exit - getPotentiallyMergedIndvs:  ");
		return mergeIndvs;
	}

	/**
	 * This service method returns all the applications and cases for a collection
	 * of individuals. This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllAppAndCasesForMultipleIndvs(long[] indvIds) throws Exception {
		Map indvCaseApps = null;

		try {
			// The order matters. Cases create the map, and apps are then appended to the same
			// lists, so each individual's list has its cases before its apps.
			indvCaseApps = getAllCasesForMultipleIndvs(indvIds);
			// The returned map is ignored because the passed map is filled in place. It is
			// non-null here, since the case lookup always returns a map.
			getAllAppsForMultipleIndvs(indvIds, indvCaseApps);
			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception in IQIndividualSearchBO.getAllAppAndCasesForMultipleIndvs() ---->" + e);
			throw e;
		}

	}

	/**
	 * This service method returns all the cases for a collection of individuals.
	 * This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllCasesForMultipleIndvs(long[] indvIds) throws Exception {
		VDcCaseIndividualsCargo[] caseIndvsResultCargos = null;
		VDcCaseIndividualsCollection caseIndvsColl = null;
		int casesLen = 0;
		String caseNum = null;
		String caseStatusCd = null;
		String caseStatus = null;
		ArApplicationForAidCargo appAidCargo = null;
		HashMap indvCaseApps = null;
		ArrayList cases = null;
		long indvId = 0L;

		try {
			Object[] methodArgs = new Object[] { indvIds };
			caseIndvsColl = new VDcCaseIndividualsCollection();
			// Both multi-individual queries use a select size of 2000.
			caseIndvsColl.setSelectSize(2000);
			caseIndvsResultCargos = (VDcCaseIndividualsCargo[]) caseIndvsColl.select("findByMultipleIndvIds", methodArgs);
			if (caseIndvsResultCargos != null)
				casesLen = caseIndvsResultCargos.length;
			// The map is keyed by Long individual id. An empty or null select result still gives
			// an empty map, not null.
			indvCaseApps = new HashMap();

			for (int i = 0; i < casesLen; i++) {
				indvId = caseIndvsResultCargos[i].getT2IndvId();
				// Case rows reuse ArApplicationForAidCargo, with the case number as appNum and the
				// status description as application status. App rows further down leave the status
				// as "".
				caseNum = String.valueOf(caseIndvsResultCargos[i].getT1CaseNum());
				caseStatusCd = caseIndvsResultCargos[i].getCaseStatusCd();

				caseStatus = FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", caseStatusCd,
						"Description");
				cases = (ArrayList) indvCaseApps.get(new Long(indvId));
				if (cases == null) {
					cases = new ArrayList();
					indvCaseApps.put(new Long(indvId), cases);
				}

				appAidCargo = new ArApplicationForAidCargo();
				appAidCargo.setAppNum(caseNum);
				appAidCargo.setApplicationStatusCd(caseStatus);
				cases.add(appAidCargo);
			} 

			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception occured in getAllCasesForMultipleIndvs" + e.getMessage());
			throw e;
		}
	}
	/**
	 * This service method returns all the applications for a collection of individuals.
	 * This is a grouped version that has the individual Ids populated.
	 *
	 * @param indvIds
	 */
	public Map getAllAppsForMultipleIndvs(long[] indvIds, Map indvCaseApps) throws Exception {
		VArAppIndvProgCollection appIndvColl = null;
		VArAppIndvProgCargo[] appIndvCargos = null;
		String caseNum = null;
		int appsLen = 0;
		ArApplicationForAidCargo appAidCargo = null;
		String appNum = null;
		ArrayList cases = null;
		long indvId = 0L;
		try {
			Object[] methodArgs = new Object[] { indvIds };
			appIndvColl = new VArAppIndvProgCollection();
			appIndvColl.setSelectSize(2000);
			appIndvCargos = (VArAppIndvProgCargo[]) appIndvColl.select("findByMultipleIndvIds", methodArgs);
			if (appIndvCargos != null)
				appsLen = appIndvCargos.length;
			// With a null map, a new one is made and only the returned value holds the results.
			if (indvCaseApps == null)
				indvCaseApps = new HashMap();

			for (int i = 0; i < appsLen; i++) {
				caseNum = String.valueOf(appIndvCargos[i].getCaseNum());
				appNum = appIndvCargos[i].getT1AppNum();
				// Applications with a null number are skipped, and so are those whose number, with
				// every 'T' turned into '1', equals the case number. For example, app "T1234" on
				// case 11234 is not added.
				if (appNum == null || appNum.replace('T', '1').equals(caseNum))
					continue;

				indvId = appIndvCargos[i].getIndvId();
				cases = (ArrayList) indvCaseApps.get(new Long(indvId));
				if (cases == null) {
					cases = new ArrayList();
					indvCaseApps.put(new Long(indvId), cases);
				}

				appAidCargo = new ArApplicationForAidCargo();
				appAidCargo.setAppNum(appNum);
				appAidCargo.setApplicationStatusCd("");
				cases.add(appAidCargo);
			}

			return indvCaseApps;
		} catch (Exception e) {
			log(3, "Exception occured in getAllAppsForMultipleIndvs" + e.getMessage());
			throw e;
		}
	}
	
	
	
	public VIqIndividualSearchCargo prepareNewCargoSearchIQ(VIqIndividualSearchCargo cargo) throws Exception{
		//newCargoOne carries the search parameters copied from cargo
		VIqIndividualSearchCargo newCargoOne = new VIqIndividualSearchCargo();
	
		try{
			// The county code is copied only when both the case number and the county are above
			// zero. Otherwise it keeps the new cargo's default.
			if (cargo.getCaseNum() > 0 && cargo.getFipsCntyCd() > 0) 
				newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd()); 
		newCargoOne.setFirstName(cargo.getFirstName());
		newCargoOne.setSufxName(cargo.getSufxName());
		newCargoOne.setPrefixName(cargo.getPrefixName());
		newCargoOne.setDobDt(cargo.getDobDt());
		newCargoOne.setMidName(cargo.getMidName());
		newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
		newCargoOne.setSsn(cargo.getSsn());
		newCargoOne.setLastName(cargo.getLastName());
		newCargoOne.setT1IndvId(cargo.getT1IndvId());
		newCargoOne.setGenderCd(cargo.getGenderCd());
		newCargoOne.setSsaValidationSw(cargo.getSsaValidationSw());
		newCargoOne.setConversionCd(cargo.getConversionCd());
		newCargoOne.setCaseNum(cargo.getCaseNum());
		newCargoOne.setRaceCd(cargo.getRaceCd());
		newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
		newCargoOne.setInactiveInd(cargo.getInactiveInd());
		newCargoOne.setConversionCd(cargo.getConversionCd());
		newCargoOne.setCaseStatusCd(cargo.getCaseStatusCd());
		newCargoOne.setCaseModeCd(cargo.getCaseModeCd());
		newCargoOne.setT1HistorySeq(cargo.getT1HistorySeq());
		newCargoOne.setAppnum(cargo.getAppnum());
		newCargoOne.setTwConvertDt(cargo.getTwConvertDt());
		newCargoOne.setWrkrName(cargo.getWrkrName());
		newCargoOne.setServiceCnty(cargo.getServiceCnty());

		return newCargoOne;
		}
		catch (Exception e)
		{
			Debug
			.println("Exception in IQIndividualSearchBO.prepareCargo() "
					+ e.getMessage(), e);
			// On an exception the partly filled copy is returned instead of thrown, so callers may
			// get missing fields.
			return newCargoOne;
		}
	}
	

}
