/*
 * Looks up case cross-reference rows by one of three case-number kinds and stores display rows in
 * the request map. getCaseInfo reads "iqCaseNumber" and "applyTo". For "C", "M" or "T" it selects
 * CvCaseCrossRef rows, then fetches head-of-household rows and DcCases rows for the related Chimes
 * EA case ids. It builds one SearchDynaCustomCargo per matching cross-reference row with the three
 * ids and a display name, and puts them under "resultItems". getName assembles that name from the
 * household head's fields, using getAge, which in turn relies on getDob's month/day/year string.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseCrossRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SearchDynaCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class CaseCrossReferenceBO {
	public Map getCaseInfo(Map request) throws Exception {
		CvCaseCrossRefCollection cvColl = new CvCaseCrossRefCollection();
		CvCaseCrossRefCargo cvCargo = new CvCaseCrossRefCargo();
		CvCaseCrossRefCargo[] cvCases = null;
		VDcIndvCaseHohCollection vDcColl = new VDcIndvCaseHohCollection();
		VDcIndvCaseHohCargo[] hohCargos = null;
		DcCasesCollection cvDateColl = new DcCasesCollection();
		DcCasesCargo[] cvDateArray = null;
		SearchDynaCustomCollection Results = new SearchDynaCustomCollection();
		try {
			String caseNum = (String) request.get("iqCaseNumber");
			String caseValue = (String) request.get("applyTo");
			Object[] caseParams = new Object[1];
			// A null "applyTo" throws here, and values other than C, M and T return the map
			// without adding "resultItems". A non-numeric case number makes Long.parseLong throw,
			// and the exception leaves the method.
			if (caseValue.equals("C")) {
				StringBuffer caseNums = new StringBuffer();

				// In mode C the input is taken as the Chimes EA case id. Here the select reads it
				// from setCargo, while M and T pass their cargo as a parameter.
				cvCargo.setChimesEaCaseId(Long.parseLong(caseNum));

				cvColl.setCargo(cvCargo);

				cvCases = (CvCaseCrossRefCargo[]) cvColl.select("findByChimesEaCaseNum");

				Object[] Params = new Object[1];
				Object[] ParamsDt = new Object[1];
				// The array always holds one id, so the join below takes its single-value branch.
				// The text is the parsed number, so an input of "00123" becomes "123".
				long[] bridgesCases = new long[1];
				bridgesCases[0] = Long.parseLong(caseNum);

				Params[0] = bridgesCases;
				// The household query gets a long[], while the DcCases query below gets the same
				// ids as a comma-separated String.
				hohCargos = (VDcIndvCaseHohCargo[]) vDcColl.select("findByCaseNums", Params);

				if (bridgesCases.length == 1) {
					caseNums.append(bridgesCases[0]);
				} else {
					for (int i = 0; i < bridgesCases.length; i++) {
						if (i == bridgesCases.length - 1) {
							caseNums.append(bridgesCases[i]);
						} else {
							caseNums.append(bridgesCases[i]);
							caseNums.append(",");
						}
					}
				}

				ParamsDt[0] = caseNums.toString();
				cvDateArray = (DcCasesCargo[]) cvDateColl.select("findByCaseNums", ParamsDt);

				// Rows are built only when both the cross-reference and DcCases selects return
				// data. The DcCases rows only gate output, and every row here gets the name from
				// the first household row.
				if (cvCases != null && cvCases.length > 0 && cvDateArray != null && cvDateArray.length > 0) {
					for (int i = 0; i < cvCases.length; i++) {
						SearchDynaCustomCargo resultItems = new SearchDynaCustomCargo();

						resultItems.setChimesEaCaseId(String.valueOf(cvCases[i].getChimesEaCaseId()));
						resultItems.setChimesCaseId(String.valueOf(cvCases[i].getChimesCaseId()));
						if (hohCargos != null && hohCargos.length > 0) {
							resultItems.setName(getName(hohCargos[0]));
						} else {
							resultItems.setName(null);
						}
						resultItems.setTeamsCaseId(String.valueOf(cvCases[i].getTeamsCaseId()));
						Results.add(resultItems);
					}
				}
				// The collection is stored even when empty, so callers always find "resultItems"
				// after a C lookup.
				request.put("resultItems", Results);
			} else if (caseValue.equals("M")) {
				StringBuffer caseNums = new StringBuffer();
				// In mode M the input is the Chimes case id. The matching cross-reference rows
				// supply the EA ids used in every later lookup.
				cvCargo.setChimesCaseId(Long.parseLong(caseNum));
				caseParams[0] = cvCargo;

				cvCases = (CvCaseCrossRefCargo[]) cvColl.select("findByChimesMedicaidCaseNum", caseParams);
				if (cvCases != null && cvCases.length > 0) {
					Object[] Params = new Object[1];

					long cases[] = new long[cvCases.length];
					for (int i = 0; i < cvCases.length; i++) {
						cases[i] = cvCases[i].getChimesEaCaseId();
					}
					Params[0] = cases;
					hohCargos = (VDcIndvCaseHohCargo[]) vDcColl.select("findByCaseNums", Params);

					int hohReturned = hohCargos.length;
					HashMap hs = new HashMap();
					HashMap hs1 = new HashMap();

					if (hohCargos != null && hohReturned > 0) {
						for (int i = 0; i < hohReturned; i++) {
							// Household rows are keyed by their T1 case number. If two rows share
							// a number, the later one replaces the earlier, and lookups below use
							// the EA case id as the key.
							hs.put(new Long(hohCargos[i].getT1CaseNum()), hohCargos[i]);
						}
					}

					Object[] ParamsDt = new Object[1];

					// Joins the EA ids with commas and no trailing separator. For example, ids
					// 101, 202 and 303 become "101,202,303".
					if (cases.length == 1) {
						caseNums.append(cases[0]);
					} else {
						for (int i = 0; i < cases.length; i++) {
							if (i == cases.length - 1) {
								caseNums.append(cases[i]);
							} else {
								caseNums.append(cases[i]);
								caseNums.append(",");
							}
						}
					}

					ParamsDt[0] = caseNums.toString();
					cvDateArray = (DcCasesCargo[]) cvDateColl.select("findByCaseNums", ParamsDt);
					int datesReturned = cvDateArray.length;
					if (cvDateArray != null && datesReturned > 0) {
						for (int i = 0; i < datesReturned; i++) {
							// DcCases rows are keyed by case number so each cross-reference row
							// can be matched by its EA id. Duplicate numbers keep the last row.
							hs1.put(new Long(cvDateArray[i].getCaseNum()), cvDateArray[i]);
						}
					}

					int casesReturned = cvCases.length;
					if (cvDateArray != null && cvDateArray.length > 0) {
						for (int i = 0; i < casesReturned; i++) {
							SearchDynaCustomCargo resultItems = new SearchDynaCustomCargo();
							// A cross-reference row produces output only when its EA id has a
							// DcCases row. A missing household row still produces output, with a
							// null name.
							DcCasesCargo tempConvDt = (DcCasesCargo) hs1.get(new Long(cvCases[i].getChimesEaCaseId()));
							if (tempConvDt != null) {
								resultItems.setChimesEaCaseId(String.valueOf(cvCases[i].getChimesEaCaseId()));
								resultItems.setChimesCaseId(String.valueOf(cvCases[i].getChimesCaseId()));
								VDcIndvCaseHohCargo tempHoh = (VDcIndvCaseHohCargo) hs.get(new Long(cvCases[i]
										.getChimesEaCaseId()));
								if (tempHoh != null) {
									resultItems.setName(getName(tempHoh));
								} else {
									resultItems.setName(null);
								}
								resultItems.setTeamsCaseId(String.valueOf(cvCases[i].getTeamsCaseId()));
								Results.add(resultItems);
							}
						}
					}
				}
				request.put("resultItems", Results);
			} else if (caseValue.equals("T")) {
				StringBuffer caseNums = new StringBuffer();
				// Mode T follows the M path step for step, except that the input is matched as the
				// Teams case id.
				cvCargo.setTeamsCaseId(Long.parseLong(caseNum));
				caseParams[0] = cvCargo;

				cvCases = (CvCaseCrossRefCargo[]) cvColl.select("findByTeamsCaseNum", caseParams);
				if (cvCases != null && cvCases.length > 0) {
					Object[] Params = new Object[1];

					long cases[] = new long[cvCases.length];
					for (int i = 0; i < cvCases.length; i++) {
						cases[i] = cvCases[i].getChimesEaCaseId();
					}
					Params[0] = cases;
					hohCargos = (VDcIndvCaseHohCargo[]) vDcColl.select("findByCaseNums", Params);

					int hohReturned = hohCargos.length;
					HashMap hs = new HashMap();
					HashMap hs1 = new HashMap();

					if (hohCargos != null && hohReturned > 0) {
						for (int i = 0; i < hohReturned; i++) {
							hs.put(new Long(hohCargos[i].getT1CaseNum()), hohCargos[i]);
						}
					}

					Object[] ParamsDt = new Object[1];

					if (cases.length == 1) {
						caseNums.append(cases[0]);
					} else {
						for (int i = 0; i < cases.length; i++) {
							if (i == cases.length - 1) {
								caseNums.append(cases[i]);
							} else {
								caseNums.append(cases[i]);
								caseNums.append(",");
							}
						}
					}
					ParamsDt[0] = caseNums.toString();
					cvDateArray = (DcCasesCargo[]) cvDateColl.select("findByCaseNums", ParamsDt);

					int datesReturned = cvDateArray.length;

					if (cvDateArray != null && datesReturned > 0) {
						for (int i = 0; i < datesReturned; i++) {
							hs1.put(new Long(cvDateArray[i].getCaseNum()), cvDateArray[i]);
						}
					}

					int casesReturned = cvCases.length;
					if (cvDateArray != null && cvDateArray.length > 0) {
						for (int i = 0; i < casesReturned; i++) {
							SearchDynaCustomCargo resultItems = new SearchDynaCustomCargo();
							DcCasesCargo tempConvDt = (DcCasesCargo) hs1.get(new Long(cvCases[i].getChimesEaCaseId()));
							if (tempConvDt != null) {
								resultItems.setChimesEaCaseId(String.valueOf(cvCases[i].getChimesEaCaseId()));
								resultItems.setChimesCaseId(String.valueOf(cvCases[i].getChimesCaseId()));
								VDcIndvCaseHohCargo tempHoh = (VDcIndvCaseHohCargo) hs.get(new Long(cvCases[i]
										.getChimesEaCaseId()));
								if (tempHoh != null) {
									resultItems.setName(getName(tempHoh));
								} else {
									resultItems.setName(null);
								}
								resultItems.setTeamsCaseId(String.valueOf(cvCases[i].getTeamsCaseId()));
								Results.add(resultItems);
							}
						}
					}
				}
				request.put("resultItems", Results);
			}
		} catch (GenericRunTimeException e) {
			throw e;
		}
		// Returns the same map that was passed in, now carrying "resultItems" for C, M and T.
		return request;
	}

	/**
	 * Builds "first middleInitial last suffix age" followed directly by the gender code. Each null
	 * part adds nothing, but its separating space is still added. A middle name is cut to its
	 * first letter only when its trimmed length exceeds 1. For example, Ann, Marie, Lee, no
	 * suffix, age 40 and gender F give "Ann M Lee  40F", with two spaces where the suffix would
	 * go.
	 */
	private String getName(VDcIndvCaseHohCargo hohCargo) {
		String name = new String("");
		String sufxNameValue = "";
		try {
			if (hohCargo.getFirstName() != null) {
				name = name + hohCargo.getFirstName().trim();
			} else {
				name = name + "";
			}
			name = name + " ";
			if (hohCargo.getMidName() != null && hohCargo.getMidName().trim().length() > 1) {
				name = name + hohCargo.getMidName().trim().substring(0, 1);

			} else if (hohCargo.getMidName() != null) {
				name = name + hohCargo.getMidName().trim();
			} else {
				name = name + "";
			}
			name = name + " ";
			if (hohCargo.getLastName() != null) {
				name = name + hohCargo.getLastName().trim();

			} else {
				name = name + "";
			}

			name = name + " ";
			if (hohCargo.getSufxName() != null) {
				// The suffix code is replaced by its "Description" value from the NAMESUFFIX
				// reference table. When the lookup returns null, only the following space is
				// added.
				sufxNameValue = FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX",
						String.valueOf(hohCargo.getSufxName().trim()), "Description");
				if (sufxNameValue != null) {
					name = name + sufxNameValue.trim();
				}
			} else {
				name = name + "";
			}
			name = name + " ";

			name = name + getAge(hohCargo).toString();

			name = name + hohCargo.getGenderCd();

		} catch (Exception e) {
			Debug.println("Exception in getName()" + e.getMessage(), e);
		}
		return name;
	}

	/**
	 * Computes whole years as current year minus birth year minus one, then adds one if the birth
	 * month has passed, or if it is the current month and the day has been reached. With a 44-year
	 * gap, birth month 3 day 15 and today month 3 day 14, the result stays 43; on day 15 it
	 * becomes 44. A missing date or one that does not split into three parts yields "".
	 */
	public String getAge(VDcIndvCaseHohCargo hohCargo) {

		int age = 0;
		String month = null;
		String day = null;
		String year = null;

		Calendar today = Calendar.getInstance();
		String dob = getDob(hohCargo);

		if (dob != null) {
			StringTokenizer stkr = new StringTokenizer(dob, "/");
			if (stkr.countTokens() == 3) {
				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();

				age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1;

				// The Calendar month is zero-based, so one is added before comparing with the
				// one-based month taken from the DOB string.
				if (today.get(Calendar.MONTH) + 1 > Integer.parseInt(month)) {
					age++;
				} else if (today.get(Calendar.MONTH) + 1 == Integer.parseInt(month)) {
					if (today.get(Calendar.DATE) >= Integer.parseInt(day)) {
						age++;
					}
				}
				return Integer.valueOf(age).toString();
			} else {
				return "";
			}
		} else {
			return new String("");
		}

	}

	/**
	 * Reads the date's string form as year-month-day, taking characters 0-4, 5-7 and 8-10, and
	 * reorders them into MM/DD/YYYY for getAge. Returns null when there is no date, or when
	 * substring fails on a string that is too short.
	 */
	public String getDob(VDcIndvCaseHohCargo hohCargo) {
		try {
			String dob = null;

			if (hohCargo.getDobDt() == null) {
				return null;
			}
			dob = hohCargo.getDobDt().toString();
			String dobMonth = null;
			String dobDay = null;
			String dobYear = null;
			if (dob != null) {
				dobMonth = dob.substring(5, 7);

				dobDay = dob.substring(8, 10);

				dobYear = dob.substring(0, 4);

				dob = dobMonth + "/" + dobDay + "/" + dobYear;
			}

			return dob;
		} catch (Exception e) {

			Debug.println("Exception Occured" + e.getMessage(), e);
		}
		return null;
	}
}
