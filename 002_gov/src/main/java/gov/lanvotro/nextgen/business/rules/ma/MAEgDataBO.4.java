package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FES;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class MAEgDataBO {

	MAEgDataReader maEgDataReader;

	MAEgDataFilter maEgDataFilter;
	
	Map<Long,List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;
	
	DcHeadOfHouseholdCollection dcHeadOfHouseholdColl = null;

	/**
	 * Clips the FES record to the EDM month and adds it to the list when it overlaps that month.
	 *
	 * @param edmDate
	 * @param lastDayOfEdm
	 * @param fesObject
	 * @param fesListforEdm
	 */
	private void filterFesRecords(Date edmDate, Date lastDayOfEdm, FES fesObject, List<FES> fesListforEdm) {

		if (null != fesObject) {
			// Each branch clips the record to the EDM month. compareDatesGreaterThanEqualTo(a, b)
			// is read as a on or after b. This first branch keeps a record that lies wholly inside
			// the month unchanged.
			if ((null != fesObject.getFesBeginDate()) && (null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesBeginDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesBeginDate()))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesEndDate()))) {
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesBeginDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesBeginDate()))) {
				// The record begins inside the month but ends after it or has no end date, so its
				// end is cut to the last day. Example: for March, 03/10 with no end becomes 03/10
				// to 03/31. This changes the caller's FES object in place. Because this branch
				// comes first, an open-ended record starting inside the month is handled here, not
				// by the open-ended branch below.
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), edmDate))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(lastDayOfEdm, fesObject.getFesEndDate()))) {
				// The record ends inside the month but began before it, so its begin moves to the
				// EDM date. Example: 02/10 to 03/15 becomes 03/01 to 03/15.
				fesObject.setFesBeginDate(edmDate);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate()) && (null == fesObject.getFesEndDate()) && EnumTypes.EnumYesNo.Y
					.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDate, fesObject.getFesBeginDate()))) {
				// An open-ended record that began on or before the EDM date covers the whole
				// month.
				fesObject.setFesBeginDate(edmDate);
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

			else if ((null != fesObject.getFesBeginDate()) && (null != fesObject.getFesEndDate())
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDate, fesObject.getFesBeginDate()))
					&& EnumTypes.EnumYesNo.Y
							.equals(DateUtilities.compareDatesGreaterThanEqualTo(fesObject.getFesEndDate(), lastDayOfEdm))) {
				// A record running past both ends of the month is cut to exactly the month.
				// Records wholly outside the month, and records with neither date, are never
				// added.
				fesObject.setFesBeginDate(edmDate);
				fesObject.setFesEndDate(lastDayOfEdm);
				fesListforEdm.add(fesObject);
			}

		}

	}

	/**
	 * loadMASetRuleTraceForCase
	 * @return the RULE_TRACE_CHIMES application property
	 */
	
	public String loadMASetRuleTraceForCase() {
		EDBCLogger.debug("Entering MAEgDataBO#loadMASetRuleTraceForCase");

		Properties newp = new Properties();
		
		newp = FwPropertyLoader.getProperties("Application");
		
		EDBCLogger.debug("Exiting MAEgDataBO#loadMASetRuleTraceForCase");
		// Returns null when the Application properties have no RULE_TRACE_CHIMES entry.
		return newp.getProperty("RULE_TRACE_CHIMES");
	}
	
	/**
	 * loadIndvDetailsForEDM
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 * @throws Exception
	 */
	public String loadIndvDetailsForEDM(Case caseObject, Timestamp edm, Timestamp runDT) throws Exception {

		EDBCLogger.debug("Entering MAEgDataBO#loadIndvDetailsForEDM for Case No : " + caseObject.getCaseNumber()
				+ " and EDM : " + edm);

		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		

		ArrayList<Person> personList = new ArrayList<Person>();

		if (dcIndvCargoArr != null) {
			DcCaseProgramIndvCargo[] arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMA(caseObject.getCaseNumber(), edm);
			// This replaces the per-individual program map held on this instance. When no
			// individuals are returned, the map from any earlier call is left in place.
			dcCaseProgramIndvCargosMap = maEgDataFilter.filterDcCaseProgramIndvCargosIndivBasis(arrCasePgmIndv);
			
			for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
				Person person = new Person();				
				person.setDOB(DateComparisons.getDate(dcIndvCargo.getDobDt()));
				person.setPersonID(dcIndvCargo.getIndvId());
				// A zero gender code maps to U. Any other code must name an EnumGender constant,
				// or valueOf throws IllegalArgumentException and the whole load fails.
				if (dcIndvCargo.getGenderCd() == 0) {
					person.setGender(EnumTypes.EnumGender.U);
				} else {
					person.setGender(EnumTypes.EnumGender.valueOf(String.valueOf(dcIndvCargo.getGenderCd())));
				}

				person.setFirstName(dcIndvCargo.getFirstName());
				person.setSsn(dcIndvCargo.getSsn());
				person.setLastName(dcIndvCargo.getLastName());
				person.setClosureIsOverriddenForCurrMonth(false);
				DateComparisons.getTimestamp("12/31/2099");
				// An empty race code leaves race unset. A non-empty code that matches no EnumRace
				// constant throws, and secondary race codes behave the same way.
				if (StringUtils.isNotEmpty(dcIndvCargo.getRaceCd())) {
					person.setRace(EnumTypes.EnumRace.valueOf(dcIndvCargo.getRaceCd()));
				}

				String maritalStatusCd = dcIndvCargo.getMaritalStatus();

				// An empty marital status maps to the NULL constant instead of leaving the field
				// unset.
				if (StringUtils.isNotEmpty(maritalStatusCd)) {
					person.setMaritalSattus(EnumTypes.EnumMaritalStatusType.valueOf(maritalStatusCd));
				} else {
					person.setMaritalSattus(EnumTypes.EnumMaritalStatusType.NULL);
				}
				DcIndvSecondaryRaceCargo[] dcIndvSecondaryRaceCargos = maEgDataReader
						.getDcIndvSecondaryRaceCargo(dcIndvCargo.getIndvId());				
				if (null != dcIndvSecondaryRaceCargos) {
					if (dcIndvSecondaryRaceCargos.length > 0) {
						ArrayList<EnumTypes.EnumRace> secondaryRaceArr = new ArrayList<EnumTypes.EnumRace>();
						for (DcIndvSecondaryRaceCargo dcIndvSecRace : dcIndvSecondaryRaceCargos) {
							secondaryRaceArr.add(EnumTypes.EnumRace.valueOf(dcIndvSecRace.getSecondaryRaceCd()));
						}
						person.setSecondaryRaceArr(secondaryRaceArr);						
					}
				}

				if (dcIndvCargo.getDeathDt() != null) {
					// The date of death is always copied. The deceased flag is set only when
					// compareInMonthsGreaterThan(edm, deathDt) returns Y.
					if (DateUtilities.compareInMonthsGreaterThan(edm, dcIndvCargo.getDeathDt()).equals(EnumTypes.EnumYesNo.Y)) {
						person.setDeceased(true);
					}
					person.setDateOfDeath(DateComparisons.getDate(dcIndvCargo.getDeathDt()));
				}
				// An SSN of 0 is treated as having no SSN.
				if (dcIndvCargo.getSsn() != 0L) {
					person.setHasSSN(true);
				} else {
					person.setHasSSN(false);
				}

				person.setIsTrioinHousehold(isNCPTrioEstablished(caseObject.getCaseNumber(), person));
				// NCP info is looked up only when no trio is established. Otherwise the flag keeps
				// Person's default.
				if (!person.getIsTrioinHousehold()) {
					DcChildrenLinkCargo[] childLinkCargos = maEgDataReader
							.getDcChildrenLinkCargos(person.getPersonID());
					if (childLinkCargos != null && childLinkCargos.length > 0) {
						person.setIsNCPInfoPresent(EnumTypes.EnumYesNo.Y);
					} else {
						person.setIsNCPInfoPresent(EnumTypes.EnumYesNo.N);
					}
				}
				personList.add(person);
				// The non-financial list must exist before populateNFVerfIndvDetail fills it. The
				// person is already in personList, and the list holds the same object.
				person.setNonFinDataList(new ArrayList<>());
				populateNFVerfIndvDetail(person, runDT, dcIndvCargo);
			}

		}
		caseObject.setPersonList(personList);
		
		// Head-of-household rows are read once per instance and reused for later EDMs.
		// getHohForEDM picks the row that applies to this EDM.
		if(dcHeadOfHouseholdColl == null || dcHeadOfHouseholdColl.isEmpty()) {
			dcHeadOfHouseholdColl = maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());
		}
		
		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl, edm);
		// A result of 0 means no head of household for this EDM, so the case keeps whatever it
		// already had.
		if (0 != hohIndvId) {
			caseObject.setHeadOfHousehold(hohIndvId);
		}

		EDBCLogger.debug("Exiting MAEgDataBO#loadIndvDetailsForEDM for Case No : " + caseObject.getCaseNumber()
				+ " and EDM : " + edm);

		// This returns the IDs joined by commas, e.g. "101,102,103", or an empty string when no
		// individuals were found. The tax and relationship loads take this string as their
		// individual list.
		return getAllIndividualList(personList);
	}
	
	
	/**
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 */
	public DcCaseProgramIndvCargo[] loadDCCaseProgmIndvCargoForEDM(Case caseObject, Timestamp edm, Timestamp runDT)
	{
		DcCaseProgramIndvCargo[] arrCasePgmIndv=null;
		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		
		
		// The individuals query only gates the program query. Null is returned when the case has
		// no individuals for the EDM, and the variant below works the same way.
		if (dcIndvCargoArr != null) {
			 arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMA(caseObject.getCaseNumber(), edm);
		}
		
		return arrCasePgmIndv;
		
	}
	
	/**
	 * 
	 * @param caseObject
	 * @param edm
	 * @param runDT
	 * @return
	 */
	public DcCaseProgramIndvCargo[] loadDCCaseProgmIndvCargoForEDMNew(Case caseObject, Timestamp edm, Timestamp runDT)
	{
		DcCaseProgramIndvCargo[] arrCasePgmIndv=null;
		DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcCaseIndividualCargoMA(caseObject.getCaseNumber(), edm, runDT,
				DateComparisons.getLastDayOfDate(edm));		
		
		if (dcIndvCargoArr != null) {
			 arrCasePgmIndv = maEgDataReader.getCaseProgramIndvReqForMANew(caseObject.getCaseNumber(), edm);
		}
		
		return arrCasePgmIndv;
		
	}

	

	/**
	 * Get All Individual List
	 * 
	 * @param personList
	 * @return
	 */
	public String getAllIndividualList(ArrayList<Person> personList) {
		EDBCLogger.debug("Entering MAEgDataBO#getAllIndividualList");
		StringBuilder allIndvList = new StringBuilder();
		int counter = 0;
		if (personList != null) {
			EDBCLogger.debug("Check Compliance Individual list" + personList);

			for (int loopCounter = 0; loopCounter < personList.size(); loopCounter++) {
				if (counter == 0) {
					allIndvList.append(personList.get(loopCounter).getPersonID());
				} else {
					allIndvList.append("," + personList.get(loopCounter).getPersonID());
				}
				counter++;
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#getAllIndividualList");
		return allIndvList.toString();
	}

	/**
	 * 
	 * @param caseNum
	 * @param lastDtOfEdm
	 * @param tsRunDt
	 * @return
	 */
	public HashMap<Long, Timestamp> loadAdjustedEdmForIndvs(long caseNum, Timestamp lastDtOfEdm, Timestamp tsRunDt) {
		EDBCLogger.debug("Entering MAEgDataBO#loadAdjustedEdmForIndvs for EDM: " + lastDtOfEdm);
		return maEgDataReader.getAdjustedEdmDtForEDM(caseNum, lastDtOfEdm, tsRunDt);
	}
	
	
	/**
	 * Load tax information details for the Individuals in the case
	 * 
	 * @param edm
	 * @param allCaseIndvList
	 * @param caseObject
	 */
	 
	public void loadTaxDetails(Timestamp edm, String allCaseIndvList, Case caseObject) {
		EDBCLogger.debug("Entering MAEgDataBO#loadTaxDetails for EDM" + edm);
		DcTaxinformationCargo dcTaxinformationCargo;
		DcTaxinformationCargo[] dcTaxinformationCargoArr = maEgDataReader.getDcTaxInformationCargoForMA(edm,
				allCaseIndvList);

		DcTaxDependentOnWhomCargo[] dcTaxDependentOnWhomCargoArr = maEgDataReader.getDcTaxDependentOnWhomACargoForMA(edm,
				allCaseIndvList);

		if (dcTaxinformationCargoArr != null) {
			for (DcTaxinformationCargo dcTax : dcTaxinformationCargoArr) {
				dcTaxinformationCargo = dcTax;
				Relationship relation;
				if (null != dcTaxinformationCargo) {

					for (Person person : caseObject.getPersonList()) {

						if (person.getPersonID() == dcTaxinformationCargo.getIndvId()) {
							// Any switch value other than an uppercase 'Y', including 'y', counts
							// as No.
							if (dcTaxinformationCargo.getIndivTaxFilerSw() != ('Y')) {
								person.setIsTaxFiler(EnumTypes.EnumYesNo.N);
							} else {
								person.setIsTaxFiler(EnumTypes.EnumYesNo.Y);
							}

							if (dcTaxinformationCargo.getIndivTaxDependentSw() != ('Y')) {
								person.setIsTaxDependent(EnumTypes.EnumYesNo.N);
							} else {
								person.setIsTaxDependent(EnumTypes.EnumYesNo.Y);
							}

							if (dcTaxinformationCargo.getMarriedFileTaxJointlySw() != ('Y')) {
								person.setAreParentsFilingJointly(false);
							} else {
								person.setAreParentsFilingJointly(true);
							}

							if (dcTaxinformationCargo.getTaxDepOutsideHouseholdSw() != ('Y')) {
								person.setChildClaimedOutHH(false);
							} else {
								person.setChildClaimedOutHH(true);
							}

							for (DcTaxDependentOnWhomCargo dcTaxDependentOnWhomCargo : dcTaxDependentOnWhomCargoArr) {
								if ("Y".equalsIgnoreCase(String.valueOf(dcTaxinformationCargo.getIndivTaxDependentSw()))) {
									// Relationship lists come from loadRelationshipData, so it
									// must run before this method or no relationship is flagged.
									// Flags are only ever set to true, never cleared.
									if (person.getRelationshipList() != null) {
										for (Relationship relation2 : person.getRelationshipList()) {
											relation = relation2;
											if (relation.getPersonID() == dcTaxDependentOnWhomCargo.getIndvId()) {

												if (relation.getRelationShipPersonID() == dcTaxDependentOnWhomCargo
														.getTaxDependentOnWhom()) {
													relation.setTaxDependent(true);
												}
											}
										}
									}

								}
							}

						}
					}
				}
			}
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadTaxDetails");
	}

	/**
	 * Load relationship data for the individuals in the case
	 * 
	 * @param allIndvIds
	 * @param lastDtOfEdm
	 * @param caseObject
	 */
	

	public void loadRelationshipData(String allIndvIds, Timestamp lastDtOfEdm, Case caseObject)
			throws RulesException, GenericValidationException {
		EDBCLogger.debug("Entering MAEgDataBO#loadRelationshipData for EDM:" + lastDtOfEdm + "and case: "
				+ caseObject.getCaseNumber());
		DcRelationshipsCargo[] dcRelationshipsCargoArr = maEgDataReader.getDcRelationshipsCargo(allIndvIds,
				lastDtOfEdm);

		// With no relationship rows, map building and validation are skipped. The loop below still
		// runs and can still raise the sufficient-relationship error.
		if (dcRelationshipsCargoArr != null && dcRelationshipsCargoArr.length > 0) {
			Map<String, Relationship> relationshipMap = this.loadACARelEntityInMap(allIndvIds, lastDtOfEdm,
					dcRelationshipsCargoArr);
			List<Relationship> allRelList = this.populateMARelationshipEntity(relationshipMap, lastDtOfEdm,
					dcRelationshipsCargoArr, caseObject);

			maEgDataFilter.validateDcRelationshipForEdm(caseObject.getPersonList().size(),
					DateComparisons.getFirstDayOfDate(lastDtOfEdm), allRelList);

		}
		boolean recInvalid = false;
		int indvSize = caseObject.getPersonList().size();
		for (Person person : caseObject.getPersonList()) {
			// A person alone in the case needs no relationships. In a case with more than one
			// person, anyone with a null relationship list makes the case invalid.
			if (null == person.getRelationshipList() && indvSize > 1) {
				recInvalid = true;
			}

			List<Relationship> relationships = person.getRelationshipList();

			EDBCLogger.debug(" person.getPersonID() : ===" + person.getPersonID());
			EDBCLogger.debug(" relationshipList : ===" + relationships);

			MAEgWriterUtil maEgWriterUtil= new MAEgWriterUtil();

			String indvRelToApplicantCd  = maEgWriterUtil.getIndvRelToApp(person.getPersonID(),
					caseObject.getCaseNumber(), DateComparisons.getTimestamp(caseObject.getEdmDate()), relationships);
			EDBCLogger.debug(" indvRelToApplicantCd : ===" +indvRelToApplicantCd);
			person.setIndvRelToApplicantCd(indvRelToApplicantCd );

			// Get Non-Financial details for individual
			populateNFVerfRelationShipsDetail(dcRelationshipsCargoArr, person, person.getPersonID());
		}
		// The error is raised only after every person has its relationship-to-applicant code set.
		// It applies to any non-batch run, and to batch runs only when triggered by MA on a case
		// that is not converted. A null run mode never raises it.
		if (recInvalid && null != caseObject.getRunMode()
				&& ((!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()))
				|| ((EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())) && (null != caseObject.getTriggerCode())
						&& EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject.isConvertedCase()))) {
			ArrayList<String> alError = new ArrayList<String>();
			ArrayList<String> alPlaces = new ArrayList<String>();
			// The places entry is "|Sufficient Relationship|" followed by the first day of the EDM
			// as a string, and it is paired with error code 3005.
			StringBuffer sb = new StringBuffer("|Sufficient Relationship");
			sb.append("|" + DateComparisons.getStringDate(DateComparisons.getFirstDayOfDate(lastDtOfEdm)));
			alError.add("3005");
			alPlaces.add(sb.toString());
			EDBCLogger.debug("Exiting MAEgDataFilter#validateDcRelationshipForEdm  with Error");
			throw new GenericValidationException(alError, alPlaces);
		}
		EDBCLogger.debug("Exiting MAEgDataBO#loadRelationshipData");

	}

}
