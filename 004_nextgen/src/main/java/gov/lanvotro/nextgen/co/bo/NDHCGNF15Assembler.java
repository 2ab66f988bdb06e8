/*
 * Builds the data tree for a "Reminder to Report Changes" notice from one correspondence request.
 * It loads the case's household members for the notice generation date and keys their names and
 * records by individual id in two maps. It then fills the member, earned income, self-employment,
 * unearned income and deduction tables, fetching each member's data through coDAOServices. Section
 * numbers come from a static counter that is reset at the start and bumped once by each numbered
 * section method, so the order of calls decides the numbers printed. Eligibility records then set
 * ACA and non-ACA flags on the reminder, and those flags choose which of the tax filing,
 * responsible-individual and asset sections are added. Most data-access failures are logged and
 * swallowed, so a section can come out short or empty instead of stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdAssetTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdIncomeDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdMemberDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IncomeDeductionDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IncomeOtherDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Numbering;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ReminderToReportChanges;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ResponsibleIndvForChild;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SelfEmploymentIncomeDetails;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TaxFilingStsTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
    *@Assembler 	NDHCGNF15Assembler
    *
    *@Description  This is a specific assembler class for T-NDHCGNF15 notice.
                        This class is responsible for populating notice specific content.
                        The main method from this class is getChimesCorrespondence().
                        Main method will in turn call other methods like populateHouseholdMemberDetails(),
                        populateHouseholdEmploymentIncomeSection(), populateAssetSection() etc. to populate the content related to notice.

*/

public class NDHCGNF15Assembler extends DCAssembler implements CoBaseAssembler {

/*
     * A counter variable for tracking the section number.
*/
private static int sectionCounter = 0;	    // A counter variable for tracking the section number.

/*
     * Method which will populate notice specific content
*/
	
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {


        CoDebugger.debugInformation("NDHCGNF15Assembler assembler called for Reminder to Report Changes ");
        CoDebugger.debugInformation("NDHCGNF15Assembler.getChimesCorrespondence --> Start");

        // Must run before any incrementCounter call; without it the section numbers would continue
        // from whatever the previous notice left in the static counter.
        initalizeCounter();
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        FormData formData = new FormData();
        // The utility builds the metadata for form id "T-NDHCGNF15", and the title is then set on
        // that result.
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCGNF15");
        metaData.setNoticeTitle("Reminder to Report Changes");
        // The section methods write their numbers through reminderToReportChanges.getNumbering(),
        // so this object must be attached to the reminder before the first section method runs.
        Numbering numbering = new Numbering();
        chimesCorrespondence.setMetaData(metaData);

       

        ReminderToReportChanges reminderToReportChanges = new ReminderToReportChanges();

        reminderToReportChanges.setNumbering(numbering);
        // get reference date to fetch individuals active on the notice generation date
        Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
        // The reference date is passed to the data lookups as text in day, three-letter month,
        // four-digit year form; SimpleDateFormat takes the month text from the default locale.
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String refDate = dateFormat.format(generateDate);


	    Map<Long, String> indvIdNameMap = new HashMap<Long, String>();
	    Map<Long, DcIndvCargo> indvDcCargoMap = new HashMap<Long, DcIndvCargo>();
	    Map<Long, String> careTakerNameMap = new HashMap<Long, String>();

		// The case number string is parsed here outside any try, so a non-numeric value ends the
		// whole call with a NumberFormatException. getHouseHoldMembers returns null when its
		// lookup throws, and populateIndvMaps then leaves both maps empty.
		DcIndvCargo[] houseHoldMembers = getHouseHoldMembers(Long.valueOf(coCorrespondence.getCaseAppNumber()).longValue(), refDate);
		// Both maps are filled in place and are then shared, read-only, by every section method
		// below.
		populateIndvMaps(houseHoldMembers, indvIdNameMap, indvDcCargoMap);


        // The counter was just reset, so section 1 always gets the number 1.
        incrementCounter(reminderToReportChanges);
        reminderToReportChanges.getNumbering().setSection1Number(String.valueOf(sectionCounter));

  
// One try covers these five calls, so an exception escaping one of them skips the rest. With the
// counter at 1, they number themselves in call order: member details get Section2Number "2",
// employment Section5Number "3", self-employment Section6Number "4", unearned income
// Section7Number "5" and deductions Section8Number "6". The setter names therefore do not match
// the printed numbers.
try{
		// populate Household Member details
	    populateHouseholdMemberDetails(reminderToReportChanges, indvIdNameMap, indvDcCargoMap);
	    // populate Household Employment Details
	   	populateHouseholdEmploymentIncomeSection(reminderToReportChanges,indvIdNameMap,indvDcCargoMap,refDate);
		//populate Self employment Income Section
	    populateSelfEmploymentIncomeSection(reminderToReportChanges,indvIdNameMap,indvDcCargoMap,refDate);
	    populateUnearnedIncomeSection(reminderToReportChanges,indvIdNameMap,indvDcCargoMap,refDate);
		//populate Health Care Expense Section
	    populateHealthcareExpenseSection(reminderToReportChanges,indvIdNameMap,indvDcCargoMap,Long.parseLong(coCorrespondence.getCaseAppNumber()));
     
   	}catch(Exception e){
        CoDebugger.debugException(e.getMessage(), e);
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection -->Section Exception");

	}

	    EdEligibilityCargo [] edEligibilityCargoCollection =null;
        try {
       		 // A failed lookup leaves the array null; populateMAACANonACADue accepts null and then
       		 // sets neither flag.
       		 edEligibilityCargoCollection =coDAOServices.getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15(Long.parseLong(coCorrespondence.getCaseAppNumber()));
		} catch (Exception e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		
		// Sets the ACA and/or non-ACA flag on the reminder; the branches below read only those two
		// flags.
		populateMAACANonACADue( reminderToReportChanges , edEligibilityCargoCollection,Long.valueOf(coCorrespondence.getCaseAppNumber()));
		// Both flags "Y": tax filing status gets number 7, the responsible-individual table gets
		// no number, and assets get number 8.
		if(null != reminderToReportChanges.getIsHHMemberACAFlag() && reminderToReportChanges.getIsHHMemberACAFlag().equalsIgnoreCase("Y") && null != reminderToReportChanges.getIsHHMemberNonACAFlag() && reminderToReportChanges.getIsHHMemberNonACAFlag().equalsIgnoreCase("Y"))
		{
	        populateTaxFilingStatusSection(reminderToReportChanges, indvIdNameMap, indvDcCargoMap,refDate);
			populateResponsibleIndvForChildDetails(reminderToReportChanges, indvIdNameMap, indvDcCargoMap,refDate, careTakerNameMap);
			populateAssetSection(reminderToReportChanges, indvIdNameMap, indvDcCargoMap, refDate);		
		}
		else if (null != reminderToReportChanges.getIsHHMemberACAFlag() && (reminderToReportChanges.getIsHHMemberACAFlag().equalsIgnoreCase("Y") )  )
		{
	        populateTaxFilingStatusSection(reminderToReportChanges, indvIdNameMap, indvDcCargoMap,refDate);
			populateResponsibleIndvForChildDetails(reminderToReportChanges, indvIdNameMap, indvDcCargoMap,refDate, careTakerNameMap);
		}
		else if (null != reminderToReportChanges.getIsHHMemberNonACAFlag() && (reminderToReportChanges.getIsHHMemberNonACAFlag().equalsIgnoreCase("Y")))
		{
			// Only the non-ACA flag "Y": assets run before tax filing, so here assets get 7 and
			// tax filing gets 8, the reverse of the both-flags branch. When neither flag is "Y",
			// none of these three sections is added.
			populateAssetSection(reminderToReportChanges, indvIdNameMap, indvDcCargoMap, refDate);	
			populateTaxFilingStatusSection(reminderToReportChanges, indvIdNameMap, indvDcCargoMap,refDate);
		}
		
			// The reminder is attached last, after every section has added its rows.
			formData.setReminderToReportChanges(reminderToReportChanges);
			chimesCorrespondence.setFormData(formData);
			return chimesCorrespondence;

        }


    /*
	 * Method to populate HousHold Member details
	 */
    private void populateHouseholdMemberDetails(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap ) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdMemberDetails --> Start");

	   	// Numbered before anything is checked, so this section gets a number even when the case
	   	// has no members.
	   	incrementCounter(reminderToReportChanges);
	    reminderToReportChanges.getNumbering().setSection2Number(String.valueOf(sectionCounter));
				
			List<Long> idnvList = new ArrayList<Long>();
			// Rows follow HashMap iteration order, not the order in which members were loaded; the
			// id list only guards against adding an id twice.
			for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet()) {
				if(!idnvList.contains(indv.getKey())){
					idnvList.add(indv.getKey());
					HouseholdMemberDetails houseHoldMember = new HouseholdMemberDetails();
					houseHoldMember.setMemberName(indvIdNameMap.get(indv.getKey()));
					// The date of birth is copied as the record returns it, with no formatting
					// here.
					houseHoldMember.setMemberDOB(indv.getValue().getDob());
					reminderToReportChanges.getHouseholdMemberDetails().add(houseHoldMember);
				}
			}
    }

    /*
	 * Method to populate Household Employment Income details
	 */
    private void populateHouseholdEmploymentIncomeSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection --> Start");

	   		// The counter is bumped before the empty check, so the section number is used even
	   		// when no member exists.
	   		incrementCounter(reminderToReportChanges);
		    reminderToReportChanges.getNumbering().setSection5Number(String.valueOf(sectionCounter));
				List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if(indvList.isEmpty()) {
				return;
			}

			// Each member is handled inside its own try, so a failure for one member is logged and
			// the loop goes on with the next.
			for (long indvId : indvList) {
				DcEmploymentCargo[] dcEmploymentCargos = null;
				try {
					dcEmploymentCargos = coDAOServices.getDcEmploymentCargo(indvId);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection -->getting DcEmploymentCargo from coDAOServices: " + dcEmploymentCargos.length);

					// Groups the member's employment records by their source text. A null or blank
					// source goes under the key "noEmployeer", which is later printed as an empty
					// employer name. For example, sources "A", "A" and "" give {"A": [r1, r2],
					// "noEmployeer": [r3]}.
					Map<String, List<DcEmploymentCargo>> employeerMap = new HashMap<String, List<DcEmploymentCargo>>();
					String employeer = "";

					if(null!=dcEmploymentCargos && dcEmploymentCargos.length > 0) {
						for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargos) {


							if (null != dcEmploymentCargo.getSource() && !"".equals(dcEmploymentCargo.getSource()))
							{
								employeer = dcEmploymentCargo.getSource();

							} else {
								employeer = "noEmployeer";
							}


							// Get-or-create: the first record for an employer starts a new list,
							// and later ones are appended to it.
							List<DcEmploymentCargo> employeerList = employeerMap.get(employeer);

							if (employeerList == null) {

								employeerList = new ArrayList<DcEmploymentCargo>();

							}

							employeerList.add(dcEmploymentCargo);

							employeerMap.put(employeer, employeerList);
						}

					}

						String name = indvIdNameMap.get(indvId);
						String employer = "";

						CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection --> Indv:" + name);

					// One income row is written per employer group, in HashMap order.
					Iterator<Map.Entry<String, List<DcEmploymentCargo>>> it = employeerMap.entrySet().iterator();
					while (it.hasNext()) {
						// Reset for each employer so that amounts from one employer's records do
						// not carry into the next.
						double grossMonthlyIncome = 0.00d;

						Map.Entry<String, List<DcEmploymentCargo>> employeerMapEntry = it.next();

						employer = employeerMapEntry.getKey();
						if (null == employer || "noEmployeer".equals(employer)) {

							employer = "";

						}

						List<DcEmploymentCargo> dcEmploymentCargoList = employeerMapEntry.getValue();
						CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection --> Employeer:" + employer);

						if (!dcEmploymentCargoList.isEmpty()) {
							for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargoList) {
								// Only records with no end date add income. A group whose records
								// are all ended still produces a row, with a gross amount of 0.00.
								if (dcEmploymentCargo.getEffEndDt() == null) {

									long seqNum = dcEmploymentCargo.getEmpSeqNum();
									DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
									// Budget rows are looked up per member and employment sequence
									// number. If this throws, the catch below drops this member's
									// remaining employers, but rows already added stay.
									dcEmploymentBudgetCargo = coDAOServices.getDcEmploymentBudgetCargo(indvId, seqNum);

									for (DcEmploymentBudgetCargo dcEmploymentBudget : dcEmploymentBudgetCargo) {
										// Sums the ACA budget amount of each budget row with no
										// end date. For example, open rows of 1200.00 and 300.00
										// plus an ended row of 900.00 give 1500.00.
										if (dcEmploymentBudget.getBudgetEndDt() == null) {
											grossMonthlyIncome += dcEmploymentBudget.getAcaBudgetAmt();
										}
									}


								}
							}
							HouseholdIncomeDetails householdEarnedIncomeTable = new HouseholdIncomeDetails();
							householdEarnedIncomeTable.setMemberName(name);
							householdEarnedIncomeTable.setEmployerName(employer);
							householdEarnedIncomeTable.setGrossMonthlyIncome(CONoticeUtility.getFormattedAmount(grossMonthlyIncome));
							reminderToReportChanges.getHouseholdIncomeDetails().add(householdEarnedIncomeTable);
						}

					}


				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateHouseholdEmploymentSection -->Exception in getting DcEmploymentCargo from coDAOServices");
				}


			}


    }
    /*
	 * Method to populate Self Employment Income details
	 */
   private void populateSelfEmploymentIncomeSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateSelfEmploymentIncomeSection --> Start");

		   // Bumped and numbered before the empty check, like the other numbered sections.
		   incrementCounter(reminderToReportChanges);
		    reminderToReportChanges.getNumbering().setSection6Number(String.valueOf(sectionCounter));

			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty()) {
				return;
			}

			for (long indvId : indvList) {
				DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargos = null;
				try {

					// A failed fetch is logged and leaves the array null, so that member simply
					// gets no self-employment rows.
					dcSelfEmpIncomeCargos = coDAOServices.getSelfEmpIncomeCargo(indvId);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateSelfEmploymentIncomeSection -->getting DcSelfEmpIncomeCargo from coDAOServices: " + dcSelfEmpIncomeCargos.length);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateSelfEmploymentIncomeSection -->Exception in getting DcSelfEmpIncomeCargo from coDAOServices");
				}
				if(null!=dcSelfEmpIncomeCargos && dcSelfEmpIncomeCargos.length > 0) {
					// One row per self-employment record, carrying only the member name and the
					// business type; no amount is set.
					for (DcSelfEmpIncomeCargo cargo : dcSelfEmpIncomeCargos) {

						SelfEmploymentIncomeDetails selfEmploymentIncomeTable = new SelfEmploymentIncomeDetails();
						selfEmploymentIncomeTable.setMemberName(indvIdNameMap.get(indvId));

						String businessType = "";
						try {
							// Turns the business type code into its description from the
							// "BUSINESSTYPE" reference table; if no entry is found, the type stays
							// blank and the row is still added.
							businessType = ReferenceTableAccess.getRefDescription(cargo.getBusTypeCd(), "BUSINESSTYPE");
					    } catch (NoDataFoundException e) {
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation("NDHCGNF15Assembler.populateSelfEmploymentIncomeSection -->Exception in getting BUSINESSTYPE reference table");
                        }

						selfEmploymentIncomeTable.setSelfEmploymentIncomeType(businessType);

						reminderToReportChanges.getSelfEmploymentIncomeDetails().add(selfEmploymentIncomeTable);

					}
				}

			}
    }

    /*
	 * Method to populate Unearned Income details
	 */
	    private void populateUnearnedIncomeSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateUnearnedIncomeSection --> Start");

	   		// Numbered before the empty check, so the number is used even with no members.
	   		incrementCounter(reminderToReportChanges);
		    reminderToReportChanges.getNumbering().setSection7Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty()) {
				return;
			}

			for (long indvId : indvList) {
				DcUnearnedIncomeCargo[] dcUnearnedIncomeCargos = null;
				try {
					
					// A failed fetch leaves the array null, and that member contributes no
					// unearned income rows.
					dcUnearnedIncomeCargos = coDAOServices.getUnearnedIncomeCargo(indvId);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateUnearnedIncomeSection -->getting DcSelfEmpIncomeCargo from coDAOServices: " + dcUnearnedIncomeCargos.length);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("NDHCGNF15Assembler.populateUnearnedIncomeSection -->Exception in getting DcUnearnedIncomeCargo from coDAOServices");
				}
				if(null!=dcUnearnedIncomeCargos && dcUnearnedIncomeCargos.length > 0) {
					for (DcUnearnedIncomeCargo cargo : dcUnearnedIncomeCargos) {

						IncomeOtherDetails unearnedIncomeTable = new IncomeOtherDetails();
						unearnedIncomeTable.setMemberName(indvIdNameMap.get(indvId));

						String businessType = "";
						try {
							// The description comes from the "UNEARNEDINCOMETYPE" table; a missing
							// entry leaves the type blank, but the row is still written.
							businessType = ReferenceTableAccess.getRefDescription(cargo.getUnearnedIncomeTypeCd(), "UNEARNEDINCOMETYPE");
					    } catch (NoDataFoundException e) {
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation("NDHCGNF15Assembler.populateUnearnedIncomeSection -->Exception in getting UNEARNEDINCOMETYPE reference table");
                        }
                        
						unearnedIncomeTable.setOtherIncomeType(businessType);
						// The amount shown is the record's average calculated from payments,
						// formatted by the notice utility.
						unearnedIncomeTable.setOtherIncomeAmount(CONoticeUtility.getFormattedAmount(cargo.getCalcAvgFrmPayments()));

						reminderToReportChanges.getIncomeOtherDetails().add(unearnedIncomeTable);

					}
				}

			}

    }
    /*
     * Method to reset the counter to 0
     */
    private static void initalizeCounter() {
        CoDebugger.debugInformation("NDHCGNF15Assembler.initalizeCounter-->Start");
        // Called once at the start of each notice; every numbered section then gets 1 plus the
        // count of sections numbered before it.
        sectionCounter = 0;
        CoDebugger.debugInformation("NDHCGNF15Assembler.initalizeCounter-->" + sectionCounter);
    }

    /*
     * Method to increment section number by 1. Each time this method is called.
     */
   private static void incrementCounter(
			ReminderToReportChanges reminderToReportChanges) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.incrementCounter-->Section pre increment:" + sectionCounter);
		// Incremented before the caller reads sectionCounter, so the first call after a reset
		// yields 1.
		sectionCounter++;
		CoDebugger.debugInformation("NDHCGNF15Assembler.incrementCounter-->Section post increment:" + sectionCounter);

    }

    /**
     * Returns whatever getDcIndvByActiveIncaseNonDeceased gives for the case number and reference
     * date string, or null when that call throws; the exception is only logged.
     */
    private DcIndvCargo[] getHouseHoldMembers(long caseNumber, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.getHouseHoldMembers --> Start");
        DcIndvCargo [] dcIndvCargos = null;
        try{
			dcIndvCargos = coDAOServices.getDcIndvByActiveIncaseNonDeceased(caseNumber, refDate);
        }
        catch (Exception ex){
            CoDebugger.debugException("Error in fetching data from DcIndv table for caseNumber = "+caseNumber+ex.getMessage(), ex);

        }
        return dcIndvCargos;
    }

	/**
	 * Fills both maps from the loaded members, keyed by individual id. A null array leaves both
	 * maps empty, and with duplicate ids the first record wins.
	 */
	private void populateIndvMaps(DcIndvCargo[] houseHoldMembers,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateIndvMaps --> Start");


		if(null != houseHoldMembers) {
			CoDebugger.debugInformation("NDHCGNF15Assembler.populateIndvMaps --> Fetching individuals for case");
            List<Long> indvIdList = new ArrayList<Long>();
            CoDebugger.debugInformation("NDHCGNF15Assembler.populateIndvMaps -->Number of individual in case: " + houseHoldMembers.length);
                for (DcIndvCargo indv : houseHoldMembers) {
                    // Tracks ids already handled, so a member listed twice in the array is mapped
                    // only once.
                    if(!indvIdList.contains(indv.getIndvId())){
                        indvIdList.add(Long.valueOf(indv.getIndvId()));
                        String firstName=indv.getFirstName();
                        String middleName=indv.getMidName();
                        String lastName=indv.getLastName();
                        String suffix=indv.getSufxName();
                        String name="";
							try {
								// If name formatting throws a CoException, the name stays "" and
								// the member is still mapped, so their rows show a blank name.
								name=String.valueOf(COFormsUtility.getFormattedName(firstName,middleName,lastName,suffix));
							} catch (CoException e) {

								CoDebugger.debugException("Co Exceptin while getting name for indv:"+indv.getIndvId(), e);
							}

						// The same id keys both maps, which lets every section method fetch a
						// member's name and record together.
						indvIdNameMap.put(indv.getIndvId(), name);
						indvDcCargoMap.put(indv.getIndvId(), indv);

					}
				}
        }

	}

    /*
     * Method to populate Health Care Expense details
     */
    private void populateHealthcareExpenseSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap,long caseNum) {

        CoDebugger.debugInformation("NDHCGNF15Assembler.populateHealthcareExpenseSection --> Start");
		
       
		
        // Numbered before the empty check; this is the sixth number when all sections run.
        incrementCounter(reminderToReportChanges);
        reminderToReportChanges.getNumbering().setSection8Number(String.valueOf(sectionCounter));
        List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
        if (indvList.isEmpty()) {
            return;
        }
		
		DcMagiExpensesCargo[] hccExpenses = null;
		Timestamp date = null;
		try {

			// Unlike the other sections, this one uses the current timestamp, not the notice
			// reference date, for both date arguments. It passes 0 and the case number, so the
			// lookup covers the whole case, not each member in turn.
			date = CoDateFactory.getTimestamp();

			hccExpenses = coDAOServices.findByCaseIndv(0, date, date, caseNum);
			
		}catch(NoDataFoundException ref){
		CoDebugger.debugException("NDHCGNF15Assembler.populateHealthcareExpenseSection -->NoDataFoundException",ref);
		}
		catch (CoException se) {
		 	CoDebugger.debugException("NDHCGNF15Assembler.populateHealthcareExpenseSection -->CoException",se);
			}
        
		// Each expense record can yield up to twelve rows, one for each of its amounts that is
		// above zero; zero or negative amounts add nothing.
		if(null != hccExpenses && hccExpenses.length > 0 ) {
			for (DcMagiExpensesCargo magiExpCargo : hccExpenses) {

				// The pattern repeats for every amount. Names come from the member map by the
				// record's individual id, so an id not among the loaded members gives a null name.
				// Amounts are written with String.valueOf, so 250.0 prints as "250.0", not in the
				// formatted currency used by the other sections.
				if(magiExpCargo.getEduExpAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Educator expenses");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getEduExpAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}	
				if(magiExpCargo.getMiscBudExpAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Business expenses of reservists, performing artists and free-basis govt officials");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getMiscBudExpAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				
				if(magiExpCargo.getHasAcctDedAmt() > 0.0){

						IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("HSA account expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getHasAcctDedAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}					
				if(magiExpCargo.getMovExpAmt() > 0.0){

						IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Moving expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getMovExpAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}	
				
				if(magiExpCargo.getDedSelfTaxAmt() > 0.0){
					
					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Deductible part of Self-employment tax");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getDedSelfTaxAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getSepAmt() > 0.0){
					
					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Self employed SEP, SIMPLE, and qualified plans");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getSepAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				
				if(magiExpCargo.getHealthInsuranceDedAmt() > 0.0){


					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Self employed health insurance expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getHealthInsuranceDedAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getEarlyWithdrwlPenaltyAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Penalty on early withdrawal of savings");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getEarlyWithdrwlPenaltyAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getIraDedAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("IRA expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getIraDedAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getStudLoanAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Student loan interest expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getStudLoanAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getTuitionFeesAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Tuition and fees");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getTuitionFeesAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
				if(magiExpCargo.getDomesticProdAmt() > 0.0){

					IncomeDeductionDetails hccExpTable = new IncomeDeductionDetails();
					hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
					hccExpTable.setIncomeDeductionType("Domestic production activities expense");
					hccExpTable.setIncomeDeductionAmount(String.valueOf(magiExpCargo.getDomesticProdAmt()));
					reminderToReportChanges.getIncomeDeductionDetails().add(hccExpTable);
				}
			}
                }

    }

    /*
     * Method to populate Tax Filing Status details
     */
    private void populateTaxFilingStatusSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateTaxFilingStatusSection --> Start");

        // Numbered before the empty check. This section is reached only when an eligibility flag
        // is set, and its number depends on the branch that calls it.
        incrementCounter(reminderToReportChanges);
        reminderToReportChanges.getNumbering().setSection3Number(String.valueOf(sectionCounter));
        List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
        if (indvList.isEmpty()) {
            return;
        }

        for (long indvId : indvList) {
            DcTaxinformationCargo[] taxInformation = null;
            try {
                // Only CoException is caught here; any other exception leaves this method, and
                // getChimesCorrespondence does not catch it around this call.
                taxInformation = coDAOServices.getTaxInformatinForIndividuals(indvId, refDate);
            } catch (CoException e) {
                CoDebugger.debugException("NDHCGNF15Assembler.populateTaxFilingStatusSection -->CoException in DcTaxinformationCargo NDHCGNF15Assembler.populateTaxFilingStatusSection", e);
            }
			if (null != taxInformation && taxInformation.length > 0) {

				for (DcTaxinformationCargo dcTaxinformationCargo : taxInformation) {
					String taxStatus = "";
					// Checked in order: the filer switch "Y" gives "Individual" whatever the other
					// switches say. Otherwise a dependent claimed married gives "Married Filing
					// Jointly" or "Married Filing Separately" depending on the joint switch.
					// Otherwise a dependent gives "Dependent". When neither switch is "Y", the
					// status is blank but a row is still added.
					if (dcTaxinformationCargo.getIndivTaxFilerSw() == 'Y') {
						taxStatus = "Individual";
					} else if (dcTaxinformationCargo.getIndivTaxDependentSw() == 'Y') {
						if (dcTaxinformationCargo.getTaxDepClaimedMarriedSw() == 'Y') {
							if (dcTaxinformationCargo.getMarriedFileTaxJointlySw() == 'Y') {
								taxStatus = "Married Filing Jointly";
							} else {
								taxStatus = "Married Filing Separately";

							}
						} else {
							taxStatus = "Dependent";
						}
					} else {
						taxStatus = "";
					}
					TaxFilingStsTable taxFilingStatus = new TaxFilingStsTable();
					taxFilingStatus.setName(indvIdNameMap.get(indvId));
					taxFilingStatus.setTaxFilingStatus(taxStatus);
					// One row per tax record, so a member with two records gets two rows.
					reminderToReportChanges.getTaxFilingStsTable().add(taxFilingStatus);

				}
			} else {
				CoDebugger.debugInformation("NDHCGNF15Assembler NO TAX Information for INDV ID :" + indvId);
			}
        }
    }
    /*
     * Method to populate Assets details
     */
    private void populateAssetSection(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateAssetSection --> Start");

	    incrementCounter(reminderToReportChanges);
	    // Numbered before the empty check; the value is 7 or 8 depending on which branch in
	    // getChimesCorrespondence calls this.
	    reminderToReportChanges.getNumbering().setSection9Number(String.valueOf(sectionCounter));
        List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
        if (indvList.isEmpty()) {
            return;
        }
        for (long indvId : indvList) {
            DcLiquidResourcesCargo[] dcLiquidResourcesCargo = null;
            try {
                // Liquid resources are fetched per member for the reference date; a failure is
                // logged and leaves the array null.
                dcLiquidResourcesCargo = coDAOServices.getDcLiquidResource(indvId, refDate);
                CoDebugger.debugInformation("NDHCGNF15Assembler.populateAssetSection-->getting DcLiquidResourcesCargo from coDAOServices: " + dcLiquidResourcesCargo.length);
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
                CoDebugger.debugInformation("NDHCGNF15Assembler.populateAssetSection-->Exception in getting DcLiquidResourcesCargo from coDAOServices");
            }

            if (dcLiquidResourcesCargo != null && dcLiquidResourcesCargo.length > 0) {
                for (DcLiquidResourcesCargo liqresour : dcLiquidResourcesCargo) {

                    String liquidrestype = "";
                    // A null type code or a failed lookup in "LIQUIDRESOURCETYPE" both give a
                    // blank asset type, and the row is still written.
                    if(liqresour.getTypeCd()!=null){

                        try {

                            liquidrestype=ReferenceTableAccess.getRefDescription(liqresour.getTypeCd(), "LIQUIDRESOURCETYPE");
                        }catch (Exception e) {
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation("NDHCGNF15Assembler.populateAssetSection -->Exception in getting resourceType from reference table " + e.getMessage());
                        }
                    }else {
                        liquidrestype = "";
                    }

					HouseholdAssetTable assets = new HouseholdAssetTable();
                    assets.setName(indvIdNameMap.get(indvId));
                    assets.setAssetType(liquidrestype);
                    // A missing description becomes a single space, not an empty string.
                    assets.setAssetDescription(null != liqresour.getDescription() ? liqresour.getDescription() : " ");

						// Only a value above zero is formatted; zero or a negative value such as
						// -50.0 prints as "$0.00".
						if (liqresour.getNetValAmt() > 0.00) {
								assets.setAssetAmount(CONoticeUtility.getFormattedAmount(liqresour.getNetValAmt()));
    							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}else{
               				 	assets.setAssetAmount("$0.00");
    							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}

                    reminderToReportChanges.getHouseholdAssetTable().add(assets);

                }
            }

            // Unusual property values are fetched separately for the same member, and their rows
            // are appended to the same asset table after that member's liquid resources.
            DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargo = null;
            try {
                dcUnusualPropertyValueCargo = coDAOServices.getDcUnusualPropertyValue(indvId, refDate);
                CoDebugger.debugInformation("NDHCGNF15Assembler.getAssetsSection -->getting DcUnusualPropertyValueCargo from coDAOServices: " + dcUnusualPropertyValueCargo.length);
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
                CoDebugger.debugInformation("NDHCGNF15Assembler.getAssetsSection -->Exception in getting dcUnusualPropertyValueCargo from coDAOServices");
            }

            if (dcUnusualPropertyValueCargo != null && dcUnusualPropertyValueCargo.length > 0) {
                for (DcUnusualPropertyValueCargo unusualProp : dcUnusualPropertyValueCargo) {

                    String resourceType = "";
                    if(unusualProp.getPropertyType()!=null){

                        try {
                                // Property type codes are looked up in the "ASSETTYPE" table, not
                                // the liquid resource table.
                                resourceType=ReferenceTableAccess.getRefDescription(unusualProp.getPropertyType(), "ASSETTYPE");
                        }catch (Exception e) {
                            CoDebugger.debugException(e.getMessage(), e);
                            CoDebugger.debugInformation("NDHCGNF15Assembler.populateAssetSection -->Exception in getting resourceType from reference table " + e.getMessage());
                        }
                    }else {
                        resourceType = "";
                    }

					HouseholdAssetTable assets = new HouseholdAssetTable();
                    assets.setName(indvIdNameMap.get(indvId));
                    assets.setAssetType(resourceType);
                    assets.setAssetDescription(null != unusualProp.getResourceDescTxt() ? unusualProp.getResourceDescTxt() : " ");

						// The fair market value follows the same rule as liquid resources: above
						// zero is formatted, otherwise "$0.00".
						if (unusualProp.getFairMktValAmt() > 0.00) {
							assets.setAssetAmount(CONoticeUtility.getFormattedAmount(unusualProp.getFairMktValAmt()));
    						CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}else{
               			 	assets.setAssetAmount("$0.00");
    						CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}
                    reminderToReportChanges.getHouseholdAssetTable().add(assets);
                }
            }

        }

    }

 

    /*
     * Method to populate Responsible Indv for child details
     */
    private void populateResponsibleIndvForChildDetails(ReminderToReportChanges reminderToReportChanges, Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap,
            String refDate, Map<Long, String> careTakerNameMap) {
        CoDebugger.debugInformation("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Start");
   					// This section never calls incrementCounter, so it gets no section number.
   					// Each id is handled once.
   					List<Long> idnvList = new ArrayList<Long>();
		   			for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet() ){
						long indvId = indv.getKey();
						if(!idnvList.contains(indvId)){
							idnvList.add(indvId);
					        Date birthDate = new Date(indv.getValue().getDobDt().getTime());
							// Age is calculated from the birth date; only members aged 19 years or
							// under get responsible-individual rows.
							Age age = CoAgeCalculator.calculateAge(birthDate);
							String name = indvIdNameMap.get(indvId);
							// Inclusive bound: an age of 19 years qualifies, and 20 does not.
							if(age.getYears() < 19 || age.getYears() == 19 ){

							DcRelationshipsCargo [] parents = null;
							DcRelationshipsCargo [] patrentRelationship = null;
							DcRelationshipsCargo [] careTakers = null;
							try {
								CoDebugger.debugMessage("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Fetching Parents");
								// A failed parent lookup leaves the array null, which is then
								// treated the same as having no parents.
								parents = coDAOServices.getDcRelationshipByFindParentsForChild(indvId, refDate);
							} catch (Exception e) {
								CoDebugger.debugException("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg parents for the child(ren) " + e.getMessage(), e);
							}
							// With no parents found, caretakers are used instead, and each
							// caretaker with a positive id gets one row naming the child.
							if(parents == null || parents.length == 0 ){
								careTakers = null;
								try {
									CoDebugger.debugMessage("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Fetching Care takers");
									careTakers = coDAOServices.getDcRelationshipByFindSpecifiedCareTaker(indvId, refDate);
								} catch (Exception e) {
									CoDebugger.debugException("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg caretakers for the child(ren) " + e.getMessage(), e);
								}
								if(null != careTakers && careTakers.length > 0 ){
									for(DcRelationshipsCargo cargo : careTakers){
										if(cargo.getIndvId() > 0){
											ResponsibleIndvForChild responsibleIndv = new ResponsibleIndvForChild();
											// Names come from the member map when the responsible
											// person is in the household, otherwise from
											// getIndvName. If that throws, the row is still added
											// with the name unset.
											if(indvIdNameMap.containsKey(cargo.getIndvId())){
												responsibleIndv.setMemberName(indvIdNameMap.get(cargo.getIndvId()));
											}else{
												try {
													responsibleIndv.setMemberName(getIndvName(cargo.getIndvId()));
												} catch (CoException e) {
													CoDebugger.debugException("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsibleIndv for the child(ren) " + e.getMessage(), e);
												}
											}
											// Records each responsible person's id and shown name
											// in the map passed in by the caller.
											careTakerNameMap.put(cargo.getIndvId(), responsibleIndv.getMemberName());
											responsibleIndv.setChileName(name);
											reminderToReportChanges.getResponsibleIndvForChild().add(responsibleIndv);
										}
									}
								}

							}else {
								// Only with exactly two parents is the relationship between them
								// fetched; the result is used only for logging and for the check
								// below.
								if(parents.length == 2){
									patrentRelationship = null;
									try {
											CoDebugger.debugMessage("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Fetching DcRealationshipsCargo for both parents");
										patrentRelationship = coDAOServices.getDcRelationshipByFindRelationsip(parents[0].getIndvId(),parents[1].getIndvId(), refDate);
									} catch (Exception e) {
										CoDebugger.debugException("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg patrentRelationship for the child(ren) " + e.getMessage(), e);
									}
									if(null != patrentRelationship && patrentRelationship.length > 0 && patrentRelationship[0].getIndvId() > 0){
											CoDebugger.debugMessage("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Relation between parent1 --> " + parents[0].getIndvId() + " and parent2 --> " + parents[1].getIndvId() +" of Child --> "+name+ " is ---> "+patrentRelationship[0].getRelationshipTypeCd());
									}
								}
								// Parent rows are written only when no relationship between the
								// parents was found. With one or three parents this array stays
								// null, so the check always passes. With two related parents, no
								// row is written for this child.
								if(patrentRelationship == null || patrentRelationship.length == 0 ){
										CoDebugger.debugMessage("NDHCGNF15Assembler.populateResponsibleIndvForChildDetails --> Looking for parent with PrimaryParentClaimSw ---> 'Y'");
										for (DcRelationshipsCargo cargo : parents) {
											// A parent qualifies only with a positive id and a
											// primary parent claim switch of 'Y', so none, one or
											// several parents can be listed.
											if ((cargo.getIndvId() > 0) && (cargo.getPrimaryParentClaimSw() == 'Y' )) {
													ResponsibleIndvForChild responsibleIndv = new ResponsibleIndvForChild();
													if (indvIdNameMap.containsKey(cargo.getIndvId())) {
														responsibleIndv.setMemberName(indvIdNameMap.get(cargo.getIndvId()));
													} else {
														try {
															responsibleIndv.setMemberName(getIndvName(cargo.getIndvId()));
														} catch (CoException e) {
															CoDebugger.debugException("NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsibleIndv for the child(ren) "+e.getMessage(),e);
														}
													}

													careTakerNameMap.put(cargo.getIndvId(),responsibleIndv.getMemberName());
													responsibleIndv.setChileName(name);
													reminderToReportChanges.getResponsibleIndvForChild().add(responsibleIndv);
											}
										}
								}
							}

						}

					}
					}

    }
	/**
	 * Sets the reminder's ACA and non-ACA flags from eligibility data and sets them only to "Y",
	 * never clearing them. A null or empty array leaves both flags untouched, and the caller then
	 * adds none of the flag-dependent sections.
	 */
	private void populateMAACANonACADue(ReminderToReportChanges reminderToReportChanges,
			EdEligibilityCargo[] edEligibilityCargos, long caseNum){

		CoDebugger.debugInformation("NDHCGNF15Assembler.populateMAACANonACADue --> Start");
		
		List<Long> edgNumList = new ArrayList<Long>();
		VEdEligibilityIndvCargo[] vEdEligibilityIndvArr = null;
			if(edEligibilityCargos != null && edEligibilityCargos.length > 0 ) {
				StringBuilder edgNums = new StringBuilder();
				for (int i=0; i<edEligibilityCargos.length; i++) {
					// Keeps each distinct eligibility group number of records whose program code
					// is "MA"; records with other codes and repeated numbers are skipped.
					if(("MA").equals(edEligibilityCargos[i].getProgramCd()) && !edgNumList.contains(edEligibilityCargos[i].getEdgNum())){
						edgNumList.add(edEligibilityCargos[i].getEdgNum());
           				edgNums.append(String.valueOf(edEligibilityCargos[i].getEdgNum()));
					
						// A comma is added unless this is the last array element. This can leave a
						// trailing comma when later elements are skipped. For example, [MA 101, XX
						// 5] gives "101,", while [MA 101, MA 101, MA 102] gives "101,102".
						if((i+1) != edEligibilityCargos.length)
            				edgNums.append(",");
					}
       		     }
      			// Removes that trailing comma, so [MA 101, XX 5] is sent as "101". deleteCharAt
      			// changes the builder itself, so the discarded toString result does not matter.
      			if (null != edgNums && edgNums.length() > 0 && edgNums.charAt(edgNums.length() - 1) == ',') {
            		edgNums.deleteCharAt(edgNums.length() - 1).toString();
        		}
				try{
					// The comma-separated group numbers and the case number select the individuals
					// whose eligibility is checked below; either exception is logged and leaves
					// the array null.
					vEdEligibilityIndvArr = coDAOServices.getAllIndividualsDueForReview(edgNums.toString(),caseNum);
				}catch(NoDataFoundException ref){
			 CoDebugger.debugException("NDHCGNF15Assembler.populateMAACANonACADue -->NoDataFoundException in VEdEligibilityIndv NDHCGNF15Assembler.populateMAACANonACADue",ref);
				}
				catch (CoException se) {
		 CoDebugger.debugException("NDHCGNF15Assembler.populateMAACANonACADue -->CoException in VEdEligibilityIndv NDHCGNF15Assembler.populateMAACANonACADue",se);
				}
			
		if(null != vEdEligibilityIndvArr && vEdEligibilityIndvArr.length > 0 ) {
			for (VEdEligibilityIndvCargo toaCheck : vEdEligibilityIndvArr) {
				// Coverage groups "HS" and "MX" set the ACA flag directly without a lookup. Every
				// other individual is classified by the text of its "EDTOA" description.
				if(!"HS".equals(toaCheck.getCoverageGroup()) && !"MX".equals(toaCheck.getCoverageGroup()) ){
				String toaCdDesc="";
				// If the lookup fails, the description stays "", which does not contain "ACA", so
				// that individual sets the non-ACA flag.
				try{
				toaCdDesc = ReferenceTableAccess.getRefDescription(toaCheck.getTypeOfAssistanceCd(),
				"EDTOA");
				}catch(NoDataFoundException ref){
			 CoDebugger.debugException("NDHCGNF15Assembler.populateMAACANonACADue -->NoDataFoundException in EDTOA NDHCREF09Assembler.populateMAACANonACADue",ref);
				}

				// Descriptions are matched on the substring "ACA". One individual with such a
				// description and another without it set both flags, so all three flag-dependent
				// sections are added.
				if(null != toaCdDesc && toaCdDesc.contains("ACA") ){
					CoDebugger.debugInformation("NDHCGNF15Assembler setIsHHMemberACAFlag--YES");
					reminderToReportChanges.setIsHHMemberACAFlag("Y"); 
					}
				if(null != toaCdDesc && !toaCdDesc.contains("ACA") ){
					CoDebugger.debugInformation("NDHCGNF15Assembler NON ACA setIsHHMemberNonACAFlag--YES");
					reminderToReportChanges.setIsHHMemberNonACAFlag("Y"); 
					}
				}else {
				 reminderToReportChanges.setIsHHMemberACAFlag("Y"); 
				}
							
				}
			}
		}
		

	}

}
