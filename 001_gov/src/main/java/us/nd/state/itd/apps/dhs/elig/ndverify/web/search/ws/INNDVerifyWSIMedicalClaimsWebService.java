/*
 * Answers a source search request: it checks the request's required fields, rewrites each person
 * from the individual record matched by SSN, names and birth date, swaps the employee number in
 * userGuid for an employee id, and sends the request through getResponseFromNDVerify. Each
 * returned result item becomes one claim row stored through InNdverifyWsiClaimCollection, tagged
 * with the searching employee's name and a shared search time. A failure or an empty answer
 * instead stores one row per requested person through setResultsForFault, with a short code in
 * resultsReturned. populateSearchRequest must run before populateEmployeeCargo, because the latter
 * parses userGuid as the numeric employee id the former stores there.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyWsiClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyWsiClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.soap.SOAPException;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.PersonType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.ResultItemType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SourcePersonStatusType;

/**
 * getResponseFromNDVerify and writeException are inherited from SearchMasterAService.
 */
public class INNDVerifyWSIMedicalClaimsWebService extends SearchMasterAService {
	/**
	 * Shared helper for string-to-timestamp conversion, numeric checks and number formatting; one
	 * instance serves every method of this object.
	 */
	INUtility util=new INUtility();



	/**
	 * Builds the response in one of three ways: a valid request is rewritten, sent and its results
	 * stored; a validation failure puts the exception message in both code and description; any
	 * other failure, including the SOAPException getResponseForSources throws on a non-SUCCESS
	 * code, sets BUSINESS_TXN_UNSUCCESSFUL. Each failure path also stores rows with code F.
	 */
	@Override
	public SearchResultsSummaryResponseType searchSources(SearchSourcesType searchParameters) {
		SearchResultsSummaryResponseType response = new SearchResultsSummaryResponseType();
		if (hasRequiredParams(searchParameters)) {
			try {
				SearchSources searchSources = new SearchSources();
				searchSources.setSearchParameters(populateSearchRequest(searchParameters));
				response = getResponseFromNDVerify(searchSources);
				// Must follow the call above, since it reads the response code and stores claim
				// rows for what came back.
				getResponseForSources(response, searchParameters);
			} catch (GenericValidationException gve) {
				response.setResponseCode(gve.getMessage());
				response.setResponseRescription(gve.getMessage());
				setResultsForFault(searchParameters, "F");
				writeException(gve, "INNDVerifyWSIMedicalClaimsWebService:searchSources()");
			} catch (Exception e) {
				response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				response.setResponseRescription("Business Transaction Unsuccessful");
				setResultsForFault(searchParameters, "F");
				writeException(e, "INNDVerifyWSIMedicalClaimsWebService:searchSources()");
			}

		} else {
			// Only the first missing item is described, checked in the same order as
			// hasRequiredParams; for example, with login id and user guid set but no programs
			// selected, the description is Invalid Program selected whatever else is missing. A
			// missing login id gets the generic text.
			response.setResponseCode(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
			if (FwUtil.isNothing(searchParameters.getLoginId())) {
				response.setResponseRescription("Business Transaction Unsuccessful");
			} else if (FwUtil.isNothing(searchParameters.getUserGuid())) {
				response.setResponseRescription("Employee Number does not match what is on file");
			} else if (FwUtil.isNothing(searchParameters.getProgramsSelected())) {
				response.setResponseRescription("Invalid Program selected");
			} else if (FwUtil.isEmpty(searchParameters.getSource())) {
				response.setResponseRescription("Invalid Source ID");
			} else if (!hasSSN(searchParameters.getPersons())) {
				response.setResponseRescription("Invalid SSN");
			} else if (!hasBirthDate(searchParameters.getPersons())) {
				response.setResponseRescription("Invalid/Missing Date-of-Birth");
			} else if (!hasFirstName(searchParameters.getPersons())) {
				response.setResponseRescription("Invalid/Missing First Name");
			} else if (!hasLastName(searchParameters.getPersons())) {
				response.setResponseRescription("Invalid/Missing Last Name");
			}
			// Rows with code F are stored for every requested person, whichever check failed.
			setResultsForFault(searchParameters, "F");
		}
		return response;
	}



	/**
	 * True only when every field is present; each person check needs just one person in the list
	 * with that field, not the same person, so a list where one person has an SSN and another has
	 * the names passes.
	 */
	@Override
	protected boolean hasRequiredParams(SearchSourcesType searchParameters) {
		return !FwUtil.isNothing(searchParameters.getLoginId()) && !FwUtil.isNothing(searchParameters.getUserGuid()) && !FwUtil.isNothing(searchParameters.getProgramsSelected())
				&& !FwUtil.isEmpty(searchParameters.getSource()) && hasSSN(searchParameters.getPersons()) && hasBirthDate(searchParameters.getPersons()) && hasFirstName(searchParameters.getPersons())
				&& hasLastName(searchParameters.getPersons());
	}



	/**
	 * Returns true at the first person with a non-empty SSN; a null or empty list gives false. The
	 * three methods below follow the same pattern for birth date, first name and last name.
	 */
	protected boolean hasSSN(List<PersonType> persons) {
		boolean validSSN = false;
		if (null != persons) {
			for (PersonType person : persons) {
				if (!FwUtil.isNothing(person.getSsn())) {
					validSSN = true;
					break;
				}
			}
		}
		return validSSN;
	}



	protected boolean hasBirthDate(List<PersonType> persons) {
		boolean validBirthDate = false;
		if (null != persons) {
			for (PersonType person : persons) {
				if (!FwUtil.isNothing(person.getBirthDate())) {
					validBirthDate = true;
					break;
				}
			}
		}
		return validBirthDate;
	}



	protected boolean hasFirstName(List<PersonType> persons) {
		boolean validFirstName = false;
		if (null != persons) {
			for (PersonType person : persons) {
				if (!FwUtil.isNothing(person.getFirstName())) {
					validFirstName = true;
					break;
				}
			}
		}
		return validFirstName;
	}



	protected boolean hasLastName(List<PersonType> persons) {
		boolean validLastName = false;
		if (null != persons) {
			for (PersonType person : persons) {
				if (!FwUtil.isNothing(person.getLastName())) {
					validLastName = true;
					break;
				}
			}
		}
		return validLastName;
	}



	/**
	 * Rewrites the request in place and returns the same object. Only persons with all four of
	 * last name, first name, birth date and SSN are looked up; others are skipped after a logged
	 * exception. The first match from findBySsnFileClr replaces the person's birth date, SSN and
	 * names, and the person's program list is rebuilt from the individual's case programs.
	 */
	private SearchSourcesType populateSearchRequest(SearchSourcesType searchParameters) throws ApplicationException, FrameworkException, ParseException {
		long indvId;
		String formatedDate = null;
		String programSelectedString;
		List<String> programSelectedList;
		DcIndvCargo queryCargo;
		DcIndvCargo[] dcIndvCargoArray = null;
		String empNum = null;
		// Matched birth dates are written back to the person in yyyy-MM-dd form, whatever form the
		// request used.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCargo[] moEmployeeCargo = null;
		for (PersonType person : searchParameters.getPersons()) {
			if (!FwUtil.isNothing(person.getLastName()) && !FwUtil.isNothing(person.getFirstName()) && !FwUtil.isNothing(person.getBirthDate()) && !FwUtil.isNothing(person.getSsn())) {
				// if all the master data available for the individual
				queryCargo = new DcIndvCargo();
				// Long.valueOf throws NumberFormatException for a non-numeric SSN; nothing here
				// catches it, so it reaches the general catch in searchSources.
				queryCargo.setSsn(Long.valueOf(person.getSsn()));
				queryCargo.setDobDt(util.convertStringToTimestamp(person.getBirthDate()));
				queryCargo.setFirstName(person.getFirstName());
				queryCargo.setLastName(person.getLastName());
				Object[] params = { queryCargo };
				// Cleared for each person so a failed select cannot leave the previous person's
				// match in place.
				dcIndvCargoArray = null;
				try {
					dcIndvCargoArray = (DcIndvCargo[]) new DcIndvCollection().select("findBySsnFileClr", params);
				} catch (FrameworkException | ApplicationException e) {
					writeException(e, "populateSearchRequest");
				}
				if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
					// Only the first match is used when several individuals fit.
					queryCargo = dcIndvCargoArray[0];
					// populate DOB into the person
					formatedDate = sdf.format(queryCargo.getDobDt());
					if (formatedDate != null) {
						person.setBirthDate(formatedDate);
					} else {
						setResultsForFault(searchParameters, "NAD");
						// Each break ends the loop over persons, so later persons are not
						// rewritten, but the employee lookup after the loop still runs and the
						// request is still returned.
						break;
					}
					// populate SSN into the person
					if (queryCargo.getSsn() != 0) {
						try {
							person.setSsn(String.valueOf(util.formatNumber(queryCargo.getSsn(), 9)));
						} catch (Exception e) {
							writeException(e, "populateSearchRequest");
						}
					} else {
						setResultsForFault(searchParameters, "NAS");
						break;
					}
					person.setFirstName(FwSecurityUtil.patternCheckApostrophe(queryCargo.getFirstName()));
					person.setLastName(FwSecurityUtil.patternCheckApostrophe(queryCargo.getLastName()));
					// Program names are only rebuilt when the request already named programs for
					// this person; otherwise NAP rows are stored and the loop ends.
					if (!FwUtil.isNothing(person.getPrograms())) {
						indvId = queryCargo.getIndvId();
						if (indvId != 0) {
							dcCaseProgramIndvCargo.setIndvId(indvId);
						}
						Object[] params2 = { dcCaseProgramIndvCargo };
						dcCaseProgramIndvCargoArray = null;
						try {
							dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) new DcCaseProgramIndvCollection().select("findByIndvId", params2);
						} catch (FrameworkException | ApplicationException e) {
							writeException(e, "populateSearchRequest");
						}
						// If the individual has no case-program rows, the person's programs stay
						// as the request sent them.
						if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length > 0) {
							Set<String> programSelectedSet = new HashSet<String>();
							// Codes map, ignoring case, as MA to MEDICAID, LI to LIHEAP, CD to
							// CHILD CARE, TF to TANF and FS to SNAP; any other code is only
							// logged. The set drops repeats, so rows MA, FS, MA give MEDICAID and
							// SNAP once each.
							for (DcCaseProgramIndvCargo cargo : dcCaseProgramIndvCargoArray) {
								if ("MA".equalsIgnoreCase(cargo.getProgCd()))
									programSelectedSet.add("MEDICAID");
								else if ("LI".equalsIgnoreCase(cargo.getProgCd()))
									programSelectedSet.add("LIHEAP");
								else if ("CD".equalsIgnoreCase(cargo.getProgCd()))
									programSelectedSet.add("CHILD CARE");
								else if ("TF".equalsIgnoreCase(cargo.getProgCd()))
									programSelectedSet.add("TANF");
								else if ("FS".equalsIgnoreCase(cargo.getProgCd()))
									programSelectedSet.add("SNAP");
								else {
									try {
										throw new GenericValidationException("Invalid Program selected");
									} catch (GenericValidationException e) {
										writeException(e, "populateSearchRequest");
									}
								}
							}
							// Joined with commas and no spaces: the set above gives MEDICAID,SNAP
							// or SNAP,MEDICAID, since a HashSet keeps no fixed order.
							programSelectedList = new ArrayList<>(programSelectedSet);
							programSelectedString = "";
							for (String s : programSelectedList) {
								if (FwUtil.isNothing(programSelectedString)) {
									programSelectedString += s;
								} else {
									programSelectedString += "," + s;
								}
							}
							// If every code was unmapped, the string is empty and the person's
							// programs become empty.
							person.setPrograms(programSelectedString);
						}
					} else {
						try {
							throw new GenericValidationException(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
						} catch (GenericValidationException e) {
							writeException(e, "populateSearchRequest");
							setResultsForFault(searchParameters, "NAP");
						}
						break;
					}
				} else {
					// No individual matched the SSN, birth date and names, so NAS rows are stored
					// and the loop ends.
					try {
						throw new GenericValidationException("SSN Does not match what is on file");
					} catch (GenericValidationException e) {
						writeException(e, "populateSearchRequest");
						setResultsForFault(searchParameters, "NAS");
					}
					break;
				}
			} else {
				// Persons missing any of the four fields are logged and left unchanged, and the
				// loop moves on to the next person.
				try {
					throw new GenericValidationException(NDVerifyConstants.BUSINESS_TXN_UNSUCCESSFUL);
				} catch (GenericValidationException e) {
					writeException(e, "populateSearchRequest");
				}
			}
		}
		// Turns the employee number in userGuid into the employee id found by findByEmpNum, which
		// populateEmployeeCargo then parses as a long; with no match the number is left as it was
		// and the failure is only logged.
		if (!FwUtil.isNothing(searchParameters.getUserGuid())) {
			empNum = searchParameters.getUserGuid();
			if (empNum != null) {
				moEmployeesCargo.setEmpNum(empNum);
			}
			Object[] params1 = { moEmployeesCargo };
			try {
				moEmployeeCargo = (MoEmployeesCargo[]) new MoEmployeesCollection().select("findByEmpNum", params1);
			} catch (FrameworkException | ApplicationException e) {
				writeException(e, "populateSearchRequest");
			}
			if (null != moEmployeeCargo && moEmployeeCargo.length > 0) {
				searchParameters.setUserGuid(moEmployeeCargo[0].getEmpId() + "");
			} else {
				try {
					throw new GenericValidationException("Employee Number does not match what is on file");
				} catch (GenericValidationException e) {
					writeException(e, "populateSearchRequest");
				}
			}
		}
		// Called for its side effect of resetting userGuid to the employee id on the latest
		// history record.
		populateEmployeeCargo(searchParameters);
		return searchParameters;
	}



	/**
	 * Inserts the whole collection in one call; a failure is logged and not rethrown, so callers
	 * continue either way.
	 */
	protected void persistToDB(InNdverifyWsiClaimCollection wsiClaimCollection) {
		try {
			wsiClaimCollection.insert();
		} catch (FrameworkException | ApplicationException e) {
			writeException(e, "persistToDB");
		}
	}



	/**
	 * A SUCCESS response with no sources, or a source with no result items, stores N rows for
	 * every requested person; otherwise each result item becomes one claim row marked Y. Any other
	 * response code throws SOAPException, which searchSources turns into a failure response with F
	 * rows.
	 */
	private void getResponseForSources(SearchResultsSummaryResponseType response, SearchSourcesType searchParameters) throws ApplicationException, FrameworkException, SOAPException, ParseException {
		if (response.getResponseCode() != null && "SUCCESS".equals(response.getResponseCode())) {
			List<SourcePersonStatusType> statusListForSources = response.getSearchResultsSummary().getStatusListForSources();
			if (statusListForSources.isEmpty()) {
				setResultsForFault(searchParameters, "N");
			} else {
				// The current framework time is formatted and parsed back once here, so every row
				// from this response shares the same dateSearched value.
				DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a");
				Calendar cal = Calendar.getInstance();
				cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
				String s = dateFormat.format(cal.getTime());
				Date dateOb = new Date();
				dateOb = dateFormat.parse(s);
				Timestamp ts = new Timestamp(dateOb.getTime());
				for (SourcePersonStatusType sourcePersonStatusType : statusListForSources) {
					List<ResultItemType> resultsItemList = sourcePersonStatusType.getResultItemType();
					if (resultsItemList.isEmpty()) {
						setResultsForFault(searchParameters, "N");
					} else {
						// One collection per source, inserted after all its items are built.
						InNdverifyWsiClaimCollection coll = new InNdverifyWsiClaimCollection();
						for (ResultItemType resultItem : resultsItemList) {

							InNdverifyWsiClaimCargo wsiClaimCargo = new InNdverifyWsiClaimCargo();
							// A failure while filling a row is logged, and the partly filled row
							// is still added below with the fields set before the failure.
							try {
								wsiClaimCargo = new InNdverifyWsiClaimCargo();
								wsiClaimCargo.setSourceId(resultItem.getSourceId());
								wsiClaimCargo.setCurrentAsOfDt(util.convertStringToTimestamp(resultItem.getCurrentAsOf()));
								wsiClaimCargo.setRecordType(resultItem.getRecordType());
								wsiClaimCargo.setDobDt(util.convertStringToTimestamp(resultItem.getBirthDate()));
								// Claim status, employer name, first name and last name are
								// trimmed with no null check; a null in any of them ends the row
								// early through the catch below.
								wsiClaimCargo.setClaimStatus(resultItem.getClaimStatus().trim());
								wsiClaimCargo.setEmployerName(resultItem.getEmployerName().trim());
								wsiClaimCargo.setFirstName(resultItem.getFirstName().trim());
								if (resultItem.getGender() != null) {
									wsiClaimCargo.setGender(resultItem.getGender().trim());
								} else {
									wsiClaimCargo.setGender("");
								}
								wsiClaimCargo.setInjury(resultItem.getInjury() != null ? resultItem.getInjury().trim() : "");
								wsiClaimCargo.setInjuryDate(util.convertStringToTimestamp(resultItem.getInjuryDate()));
								wsiClaimCargo.setLastName(resultItem.getLastName().trim());
								wsiClaimCargo.setMiddleName(resultItem.getMiddleName() != null ? resultItem.getMiddleName().trim() : "");
								wsiClaimCargo.setPayStatus(resultItem.getPayStatus() != null ? resultItem.getPayStatus().trim() : "");

								wsiClaimCargo.setDateReceived(util.convertStringToTimestamp(resultItem.getReceiveDate()));
								// The searcher's name is looked up again for every item; for an
								// employee with first name F and last name L it is "F L".
								String searchedBy = populateEmployeeCargo(searchParameters);
								wsiClaimCargo.setResultsReturned("Y");
								wsiClaimCargo.setDateSearched(ts);
								wsiClaimCargo.setSearchedBy(searchedBy);

								DcIndvCargo dcIndvCargo = new DcIndvCargo();
								DcIndvCollection dcIndvCollection = new DcIndvCollection();

								// The SSN of the source's person, not of the item, is used to find
								// the individual id; a non-numeric SSN leaves the row's SSN unset.
								if (util.isNumber(sourcePersonStatusType.getPerson().getSsn())) {
									dcIndvCargo.setSsn(Long.parseLong(sourcePersonStatusType.getPerson().getSsn()));
									wsiClaimCargo.setSsn(dcIndvCargo.getSsn());
								}

								Object[] params = { dcIndvCargo };
								DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnFileClr", params);

								// Only the first match gives the individual id; with no match it
								// is not set.
								if (dcIndvCargoArray.length > 0) {
									wsiClaimCargo.setIndvId(dcIndvCargoArray[0].getIndvId());
								}
							} catch (Exception e) {
								writeException(e, "INNDVerifyWSIMedicalClaimsWebService:getResponseForSources()");
							}
							coll.add(wsiClaimCargo);
						}
						persistToDB(coll);
					}
				}
			}
		} else {
			throw new SOAPException("Business Transaction Unsuccessful");
		}
	}



	/**
	 * Looks up the latest history record for the employee id held in userGuid and returns first
	 * and last name joined by one space; with no record or no userGuid it returns a single space.
	 * A non-numeric userGuid makes Long.parseLong throw, and nothing here catches it.
	 */
	private String populateEmployeeCargo(SearchSourcesType searchParameters) {

		// get and set the worker details
		String empFirstName = "";
		String empLastName = "";
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
		MoEmployeesCargo[] moEmployeeCargo = null;
		String empId = null;
		if (!FwUtil.isNothing(searchParameters.getUserGuid())) {
			empId = searchParameters.getUserGuid();
			if (empId != null) {
				moEmployeesCargo.setEmpId(Long.parseLong(empId));
			}
			Object[] params1 = { moEmployeesCargo };
			try {
				moEmployeeCargo = (MoEmployeesCargo[]) new MoEmployeesCollection().select("findByEmpIdForHistoryLatest", params1);
			} catch (FrameworkException | ApplicationException e) {
				writeException(e, "populateEmployeeCargo");
			}
			if (null != moEmployeeCargo && moEmployeeCargo.length > 0) {
				// userGuid is set again from the record found.
				searchParameters.setUserGuid(moEmployeeCargo[0].getEmpId() + "");
				empFirstName = moEmployeeCargo[0].getFirstName();
				empLastName = moEmployeeCargo[0].getLastName();
			} else {
				try {
					throw new GenericValidationException("Employee Number does not match what is on file");
				} catch (GenericValidationException e) {
					writeException(e, "populateEmployeeCargo");
				}
			}
		}
		return empFirstName + " " + empLastName;
	}



	/**
	 * Stores one row per requested person with resultsReturned set to the given code. Identity
	 * fields come from the first findBySsnFileClr match when there is one, including middle name,
	 * gender and individual id; otherwise the request's names, numeric SSN and birth date are
	 * used.
	 */
	private void setResultsForFault(SearchSourcesType searchParameters, String faultCode) {
		DcIndvCargo[] dcIndvCargoArray = null;
		DcIndvCargo dcIndvCargo;
		Calendar cal = Calendar.getInstance();
		cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		InNdverifyWsiClaimCollection coll = new InNdverifyWsiClaimCollection();
		for (PersonType person : searchParameters.getPersons()) {
			InNdverifyWsiClaimCargo cargo = new InNdverifyWsiClaimCargo();
			dcIndvCargo = new DcIndvCargo();
			// Only a numeric SSN and a non-null birth date go into the query; the names go in as
			// sent.
			if (util.isNumber(person.getSsn())) {
				dcIndvCargo.setSsn(Long.valueOf(person.getSsn()));
			}
			if (person.getBirthDate() != null) {
				dcIndvCargo.setDobDt(util.convertStringToTimestamp(person.getBirthDate()));
			}
			dcIndvCargo.setFirstName(person.getFirstName());
			dcIndvCargo.setLastName(person.getLastName());
			Object[] params = { dcIndvCargo };
			dcIndvCargoArray = null;
			try {
				dcIndvCargoArray = (DcIndvCargo[]) new DcIndvCollection().select("findBySsnFileClr", params);
			} catch (FrameworkException | ApplicationException e) {
				writeException(e, "populateSearchRequest");
			}

			if (null != dcIndvCargoArray && dcIndvCargoArray.length > 0) {
				dcIndvCargo = dcIndvCargoArray[0];
				cargo.setFirstName(dcIndvCargo.getFirstName());
				cargo.setLastName(dcIndvCargo.getLastName());
				cargo.setMiddleName(dcIndvCargo.getMidName());
				cargo.setSsn(dcIndvCargo.getSsn());
				// The single-character gender code is stored as a one-letter string.
				cargo.setGender(Character.toString(dcIndvCargo.getGenderCd()));
				cargo.setIndvId(dcIndvCargo.getIndvId());
				cargo.setDobDt(dcIndvCargo.getDobDt());
			} else {
				// in case the ssn does not match an individual from DC
				cargo.setFirstName(person.getFirstName());
				cargo.setLastName(person.getLastName());
				if (util.isNumber(person.getSsn())) {
					cargo.setSsn(Long.parseLong(person.getSsn()));
				}
				cargo.setDobDt(util.convertStringToTimestamp(person.getBirthDate()));
			}

			// The searcher name and the search time are taken per person, so rows from one call
			// may carry slightly different times.
			cargo.setSearchedBy(populateEmployeeCargo(searchParameters));
			cargo.setResultsReturned(faultCode);
			cargo.setDateSearched(FwCalendar.getInstance().getDate().getTimestamp());
			coll.add(cargo);
		}

		// All rows from one call are inserted together.
		persistToDB(coll);
	}

}
