/*
 * Builds the provider remittance advice notice for template T-NDCDN070 from one correspondence
 * request. getChimesCorrespondence drives the work: it fills blanked metadata, case notes text and
 * the provider license number, and derives an authorization date from the generate date. It then
 * fetches issuance trigger rows to get the service months, and payee and warrant records that
 * become per-child payment rows with caretaker and child names and running totals. Every data
 * lookup goes through coDAOServices or a named collection select. Most lookup failures are logged
 * and swallowed, so the notice is still returned without the parts they would have filled.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CCAPRemittanceAdvice;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProviderRemittanceDetailsRow;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProviderRemittanceDetailsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Relies on coDAOServices, which is not declared in this class, for every lookup except the two
 * collection selects in populateCaretakerName.
 */
public class NDCDN070Assembler extends DCAssembler implements CoBaseAssembler
{

	/**
	 * Lookup failures after the provider fetch are logged, and the notice is still returned with
	 * metadata and notice data set, just without the parts those lookups would have filled.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException
	{

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// The shared provider-copy helper fills the office and sender fields, and the lines below
		// overwrite each of them with an empty string, so this notice carries none of them.
		MetaData metaData = CONoticeUtility.getMetaDataForProviderCopies(coCorrespondence, "T-NDCDN070");
		metaData.setOfficeName("");
		metaData.setSenderAddLine1("");
		metaData.setSenderAddLine2("");
		metaData.setSenderAddLine3("");
		metaData.setSenderName("");
		metaData.setSenderWorkerEmail("");
		metaData.setSenderWorkerPhone("");
		metaData.setOfficePhoneNo("");

		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		TextTable textTable = new TextTable();
		// Replaces the TextTable created on the line above with the case notes text gathered by
		// getFreeFormText.
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);

		// getGenerateDate() must not be null, because this line is outside any try and a null date
		// ends the method with an exception. The date is formatted as MM/dd/yyyy here and parsed
		// back below, which drops its time of day.
		Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
		final DateFormat monthDayYearFormat = new SimpleDateFormat("MM/dd/yyyy");
		String date = monthDayYearFormat.format(generateDate);

		CCAPRemittanceAdvice ccapRemittanceAdvice = new CCAPRemittanceAdvice();
        BiIssuanceTriggerCargo[] biIssuanceTriggerCargo = null;
		VBiCcdmiPayeeCargo[] vBiCcdmiPayeeCargo = null;
		VBiWarrantDetailCargo[] vBiWarrantDetailCargo = null;
		
		String totalAmt = null;
		String totalRecoupAmt = null;
		String childName = "";
		String suffix = "";
		String lastName = "";
		String middleName = "";
		String firstName = "";
		// Running totals across all payee and warrant rows; they start at 0.00 and are formatted
		// only if the detail table is built.
		double amount = 0.00;
		double recoupedAmount = 0.00;
		double finalAmountPaid = 0.00;

		// Populates the provider license number
		PmCcapProvidersCargo[] providerCargo = null;
		providerCargo = getProviderDetails(coCorrespondence.getProviderId());
		// getProviderDetails returns null when its query fails, and populateProviderDetails then
		// leaves the license number unset.
		populateProviderDetails(providerCargo, ccapRemittanceAdvice);

		try
		{

			CoDebugger.debugInformation("NDCDN0070Assembler ---> Authorization Date :  ------> " + coCorrespondence.getAsOfDate());
			Timestamp authorizationDate = null;
			Date asOfDate = null;

			// Parsing the formatted generate date back gives midnight of the same day: a generate
			// date at 2:30 PM becomes that day at 00:00:00.0, and this is the authorization date
			// the trigger query uses. If parsing fails, the current timestamp is used instead.
			if (null != date && !"".equals(date))
			{
				try
				{
					DateFormat asofForamt = new SimpleDateFormat("MM/dd/yyyy");
					asOfDate = asofForamt.parse(date);
					authorizationDate = new Timestamp(asOfDate.getTime());
					CoDebugger.debugInformation("NDCDN0070Assembler ---> Authorization Date Timestamp:  ------> " + authorizationDate.toString());
				} catch (ParseException e)
				{
					CoDebugger.debugException(e.getMessage(),e);
					CoDebugger.debugInformation("Parse Exception while parsing as of dateNDCDN070" + e);
					authorizationDate = CoDateFactory.getTimestamp();
				}
			} else
			{
				authorizationDate = CoDateFactory.getTimestamp();
			}
		
			//Fetching BiIssuanceTriggerCargo by ProviderID
			biIssuanceTriggerCargo = coDAOServices.getBiIssuanceTriggerProviderId(Long.valueOf(coCorrespondence.getProviderId()), authorizationDate);
			
		} catch (Exception e)
		{
		    CoDebugger.debugException("NDCDN0070Assembler Exception in getBiIssuanceTriggerProviderId" + e.getMessage(),e);
		  
		}
		
        // The HashSet keeps each MM/yyyy month once, so several triggers for the same benefit
        // month yield a single entry.
        Set<String> months = new HashSet<String>();
		// generating service month from benefit_month populated in BIISSUANCE TRIGGER
		List<String> sortedMonths = null;
		if (null != biIssuanceTriggerCargo && biIssuanceTriggerCargo.length > 0)
		{
			for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerCargo)
			{
				Timestamp ts = cargo.getBenefitMonth();
				if (null == ts)
				{
					continue;
				}
				String formattedDate = new SimpleDateFormat("MM/yyyy").format(ts);
				months.add(formattedDate);

				// The list is rebuilt from the set and re-sorted after each added month, so after
				// the loop it holds every distinct month in order. If every benefit month is null,
				// it is still null when joined.
				sortedMonths = new ArrayList<String>(months);
				// The sort compares the year first and then the month: "12/2023" sorts
				// ahead of "01/2024".
				Collections.sort(sortedMonths, new Comparator<String>()
				{
					public int compare(String first, String second)
					{
						// substring(3) is the four-digit year and substring(0, 2) the two-digit
						// month, so each string is compared as yyyyMM. For example, "05/2022"
						// compares as "202205" and "11/2021" as "202111", which puts the 2021
						// month first.
						return (first.substring(3) + first.substring(0, 2)).compareTo(second.substring(3) + second.substring(0, 2));
					}
				});
			}
			// Months are joined with a comma and a space, e.g. "11/2021, 05/2022".
			ccapRemittanceAdvice.setServiceMonthYear(StringUtils.join(sortedMonths, ", "));
		}
		// The detail table is built only when the first trigger has a benefit month; a null there
		// skips the table even when later triggers have one.
		if (null != biIssuanceTriggerCargo && biIssuanceTriggerCargo.length > 0 && null != biIssuanceTriggerCargo[0].getBenefitMonth())
		{

			ProviderRemittanceDetailsTable providerRemittanceDetailsTable = new ProviderRemittanceDetailsTable();
			List<ProviderRemittanceDetailsRow> providerRemittanceDetailsRow = new ArrayList<ProviderRemittanceDetailsRow>();
			try
			{
				// Fetching payee and warrant details for each authorization date.
				for (BiIssuanceTriggerCargo cargo : biIssuanceTriggerCargo)
				{

					// Each of the two fetches is keyed by the provider id and this trigger's
					// authorization date and has its own catch, so a failed payee fetch still lets
					// the warrant fetch run.
					try
					{
						vBiCcdmiPayeeCargo = coDAOServices.getVBiCcdmiPayeeCargoProviderId(coCorrespondence.getProviderId(), cargo.getAuthorizationDt());
					} catch (Exception e)
					{
						CoDebugger.debugException("NDCDN0070Assembler Exception in vBiCcdmiPayeeCargo" + e.getMessage(),e);

					}
					try
					{
						vBiWarrantDetailCargo = coDAOServices.getVBiWarrantDetailProviderId(coCorrespondence.getProviderId(), cargo.getAuthorizationDt());
					} catch (Exception e)
					{
						CoDebugger.debugException("NDCDN0070Assembler Exception in vBiWarrantDetailCargo" + e.getMessage(),e);
					}

				}
			
				// One detail row per payee record; payee rows are added before any warrant rows.
				if (null != vBiCcdmiPayeeCargo)
				{
					for (VBiCcdmiPayeeCargo ccdmiCargo : vBiCcdmiPayeeCargo)
					{
						long indvId = ccdmiCargo.getIndvId();
	
					    ProviderRemittanceDetailsRow remittanceDetailsRow = new ProviderRemittanceDetailsRow();
						long caseNum = ccdmiCargo.getCaseNum();
						// Exceptions from populateCaretakerName and getDcIndvByIndvID are not
						// caught per row; they go to the outer catch.
						populateCaretakerName(remittanceDetailsRow, caseNum);
						//Fetching all Values for childName
						DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndvByIndvID(indvId);
						// childName is reset for each row, so a row whose individual lookup
						// returns nothing gets an empty name instead of the previous row's. Only
						// the first individual record returned is used.
						childName = "";
						if(null !=dcIndvCargo && dcIndvCargo.length > 0)
						{
							firstName = dcIndvCargo[0].getFirstName();
							middleName = dcIndvCargo[0].getMidName();
							lastName = dcIndvCargo[0].getLastName();
							suffix = dcIndvCargo[0].getSufxName();
							childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
						}
						 remittanceDetailsRow.setChildName(childName);
				        remittanceDetailsRow.setCopayAmount(CONoticeUtility.getFormattedAmount(ccdmiCargo.getCopayAppliedAmt()));
				        remittanceDetailsRow.setRecoupAmount(CONoticeUtility.getFormattedAmount(ccdmiCargo.getRecoupmentAmt()));
					                
				        // Provider's amount to be paid is the issuance amount; provider recoupment amounts are totaled separately.
						amount = amount + ccdmiCargo.getIssuanceAmt();
						recoupedAmount = recoupedAmount + ccdmiCargo.getProviderRecoupmentAmt();
						
			            // The paid amount on each row is the same issuance amount added to the
			            // total. For example, rows paying 100.00 and 50.50 leave amount at 150.50,
			            // which becomes the table's total paid.
			            remittanceDetailsRow.setPaidAmount(CONoticeUtility.getFormattedAmount(ccdmiCargo.getIssuanceAmt()));
						// getBenefitMonth() must not be null here, because SimpleDateFormat.format
						// throws on null and the outer catch then drops the table.
						remittanceDetailsRow.setServiceMonth(new SimpleDateFormat("MM/yyyy").format(ccdmiCargo.getBenefitMonth()));
						providerRemittanceDetailsRow.add(remittanceDetailsRow);
					}
				}
				
				// Warrant rows use the same layout. The child comes from getT1IndvId, the copay
				// and recoupment from the client amounts, and the paid amount from
				// getT3IssuanceAmt.
				if(null != vBiWarrantDetailCargo)
				{
					for (VBiWarrantDetailCargo warrantCargo : vBiWarrantDetailCargo)
					{
						long indvId = warrantCargo.getT1IndvId();
	
					    ProviderRemittanceDetailsRow remittanceDetailsRow = new ProviderRemittanceDetailsRow();
						long caseNum = warrantCargo.getCaseNum();
						populateCaretakerName(remittanceDetailsRow, caseNum);
						//Fetching all Values for childName
						DcIndvCargo[] dcIndvCargo = coDAOServices.getDcIndvByIndvID(indvId);
						childName = "";
						if(null !=dcIndvCargo && dcIndvCargo.length > 0)
						{
							firstName = dcIndvCargo[0].getFirstName();
							middleName = dcIndvCargo[0].getMidName();
							lastName = dcIndvCargo[0].getLastName();
							suffix = dcIndvCargo[0].getSufxName();
							childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
						}
				    	if (null!= childName)
				    	{
						    remittanceDetailsRow.setChildName(childName);
						
				    	}
						remittanceDetailsRow.setCopayAmount(CONoticeUtility.getFormattedAmount(warrantCargo.getClientCopayAmt()));
						remittanceDetailsRow.setRecoupAmount(CONoticeUtility.getFormattedAmount(warrantCargo.getClientRecoupmentAmt()));
					            
						// Provider's amount to be paid is the issuance amount; provider recoupment amounts are totaled separately.
						amount =amount + warrantCargo.getT3IssuanceAmt();
						 recoupedAmount = recoupedAmount + (double)warrantCargo.getProviderRecoupmentAmt();
		
			            remittanceDetailsRow.setPaidAmount(CONoticeUtility.getFormattedAmount(warrantCargo.getT3IssuanceAmt()));
						// The service month here comes from the benefit begin date, formatted as
						// MM/yyyy; a null value throws just as in the payee loop.
						remittanceDetailsRow.setServiceMonth(new SimpleDateFormat("MM/yyyy").format(warrantCargo.getBenBeginDt()));
						providerRemittanceDetailsRow.add(remittanceDetailsRow);
					}
				}
				
				// Totals are formatted and set even when no rows were added, so the table can
				// carry zero totals with no rows.
				totalRecoupAmt = CONoticeUtility.getFormattedAmount(recoupedAmount);
				totalAmt = CONoticeUtility.getFormattedAmount(amount);		
				providerRemittanceDetailsTable.setTotalAmountPaid(totalAmt);
				providerRemittanceDetailsTable.setTotalRecoupAmount(totalRecoupAmt);															
				// Rows are added to the table's own list only when there are any; otherwise only
				// the absence is logged.
				if (providerRemittanceDetailsRow.size() > 0)
						{
					        providerRemittanceDetailsTable.getProviderRemittanceDetailsRow().addAll(providerRemittanceDetailsRow);
						} else
						{
							CoDebugger.debugInformation("NDCDN0070Assembler.NO providerRemittanceDetailsRow Data Found for the Provider ID-->" + coCorrespondence.getProviderId());
					
						}
				
						// This add sits inside the try, so an exception anywhere in the row loops
						// leaves the remittance advice with no detail table at all, totals
						// included.
						ccapRemittanceAdvice.getProviderRemittanceDetailsTable().add(providerRemittanceDetailsTable);
				} catch (Exception e)
			{
						CoDebugger.debugException("NDCDN070Assembler------" + e.getMessage(),e);
				}
			} else
			{
					CoDebugger.debugInformation("NDCDN070Assembler.No BIIssuance Trigger Data Found for the Provider ID-->" + coCorrespondence.getProviderId());
		     }
		noticeData.setFreeformTable(textTable);
		noticeData.setCcapRemittanceAdvice(ccapRemittanceAdvice);
		// The remittance advice is attached whether or not trigger data was found, holding
		// whichever of license number, service months and table were filled.
		chimesCorrespondence.setNoticeData(noticeData);

		return chimesCorrespondence;
	}

	/*
	 * This method is used to calculate the service month (MM/yyyy) from Benefit_Month.
	 */
	private void calculateServiceMonthFromBenefitMonth(Timestamp benefitMonth, CCAPRemittanceAdvice ccapRemittanceAdvice)
	{

		String serviceMonthYear = "";
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
		// Formats the benefit month as MM/yyyy and overwrites any service month already on the
		// advice, including a joined list of several months.
		serviceMonthYear = dateFormat.format(benefitMonth);
		CoDebugger.debugInformation("CODE ---> " + serviceMonthYear);
		ccapRemittanceAdvice.setServiceMonthYear(serviceMonthYear);

	}

	/**
	 * Business Functionality: populates the eligible CCAP caretaker name(s) of the
	 * given case into the remittance details row.
	 */
	
    private void populateCaretakerName(ProviderRemittanceDetailsRow remittanceDetailsRow, long caseNum)
                throws FrameworkException, ApplicationException, CoException
    {
           // The named query findForEligibleCCAPCareTaker receives an EdEligibilityCargo carrying
           // only the case number, plus an empty EdIndvEligibilityCargo as its second parameter.
           Object[] params = new Object[2];
           EdEligibilityCargo indvEligCargo = new EdEligibilityCargo();
           indvEligCargo.setCaseNum(caseNum);
           params[0] = indvEligCargo;
           params[1] = new EdIndvEligibilityCargo();
           EdIndvEligibilityCollection indvElColl = new EdIndvEligibilityCollection();
           EdIndvEligibilityCargo[] indvEligibleCargos = (EdIndvEligibilityCargo[]) indvElColl.select("findForEligibleCCAPCareTaker", params);
           if ((indvEligibleCargos != null) && (indvEligibleCargos.length > 0))
           {
                  // Each eligible record becomes a DcIndvCargo holding only its individual id, so
                  // a single findByIndividualId select can return every caretaker's name fields.
                  DcIndvCargo[] indvCargos = new DcIndvCargo[indvEligibleCargos.length];
                  DcIndvCollection indvCollection = new DcIndvCollection();
                  for (int eligIndex = 0; eligIndex < indvEligibleCargos.length; eligIndex++)
                  {
                        DcIndvCargo indvCargo = new DcIndvCargo();
                        indvCargo.setIndvId(indvEligibleCargos[eligIndex].getIndvId());
                        indvCargos[eligIndex] = indvCargo;
                  }
                  Object[] individualParams = new Object[1];
                  individualParams[0] = indvCargos;
                  DcIndvCargo[] individualCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", individualParams);
                  if ((individualCargos != null) && (individualCargos.length > 0))
                  {
                        // A single caretaker gives that name alone. Several are joined with a bare
                        // comma and no space, e.g. "name1,name2". If either query returns nothing,
                        // the caretaker name is left unset.
                        if (individualCargos.length == 1)
                        {
                        	remittanceDetailsRow.setCareTakerName(getFormattedCTName(individualCargos, 0));                        
                        }
                        else if (individualCargos.length > 1)
                        {
                              StringBuffer sb = new StringBuffer();
                              for (int index = 0; index < individualCargos.length; index++)
                              {                            
                                    sb.append(getFormattedCTName(individualCargos, index));
                                    if (index + 1 != individualCargos.length)
                                    {
                                          sb.append(",");
                                    }
                              }
                              remittanceDetailsRow.setCareTakerName(sb.toString());
                        }
                  }
           }
    }

	/**
	 * Reads the four name parts of the record at index and formats them with
	 * COFormsUtility.getFormattedName. index must lie within the array, or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public String getFormattedCTName(DcIndvCargo[] cargos, int index) throws CoException
	{
		
		String ctSuffix = "";
		String ctLastName = "";
		String ctMiddleName = "";
		String ctFirstName = "";
		ctFirstName = cargos[index].getFirstName();
		ctMiddleName = cargos[index].getMidName();
		ctLastName = cargos[index].getLastName();
		ctSuffix = cargos[index].getSufxName();
		
		return String.valueOf(COFormsUtility.getFormattedName(ctFirstName, ctMiddleName, ctLastName, ctSuffix));
	}

	/**
	 * Returns null instead of throwing when the provider query fails, so callers must handle null.
	 */
	private PmCcapProvidersCargo[] getProviderDetails(long providerID)
	{
		CoDebugger.debugInformation("NDCDN070Assembler.getProviderDetails --> Start");
		PmCcapProvidersCargo[] providersCargos = null;

		try
		{
			
			providersCargos = coDAOServices.getPmCDProviderDetailsByID(providerID);
		} catch (Exception ex)
		{
			CoDebugger.debugException("Error in fetching data from PmCcapProviders table for providerID = " + providerID + ex.getMessage(),ex);
		}
		return providersCargos;
	}

	private void populateProviderDetails(PmCcapProvidersCargo[] providerCargo, CCAPRemittanceAdvice ccapRemittanceAdvice)
	{
		CoDebugger.debugInformation("NDCDN070Assembler.populateProviderDetails --> Start");

		// An empty array also leaves the license number unset, because the loop body never runs.
		if (null == providerCargo)
		{
			return;
		}

		// Only the first provider's license number is used
		for (PmCcapProvidersCargo prov : providerCargo)
		{
			CoDebugger.debugInformation("NDCDN070Assembler.populateProviderDetails --> prov.getLicenseNum()" + prov.getLicenseNum());
			ccapRemittanceAdvice.setProviderLicenseNo(prov.getLicenseNum());
			break;
		}
	}

	
	/**
	 * Each manual data value for this request whose field name is CaseNotesText triggers a notes
	 * fetch by request sequence, sequence number and field order number. The formatted text is
	 * appended in array order, and with no matching values the text list stays empty.
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence)
	{
	    
	    
		Object[] vCoManualDataValuesCargoArr = null;		
		TextTable textTable = new TextTable();

		
		try
		{
		    vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());			
		    VCoManualDataValuesCargo vCoManualDataValuesCargo =null;
		    if(null !=vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length>0){
		        vCoManualDataValuesCargo =new VCoManualDataValuesCargo();

		        for(int index=0; index < vCoManualDataValuesCargoArr.length; index++){
		            vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
		            // Field names are matched exactly and case-sensitively; every other manual
		            // data value is ignored.
		            if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
		                
		                textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(
		                        vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(),
		                        vCoManualDataValuesCargo.getFieldOrderNum())));
		                
		                
		            }
		        }
		        
		    }
		    
	    } catch (Exception e)
	    {
               // Swallowed here, so the caller gets a table holding only the text entries added
               // before the failure.
               CoDebugger.debugException("NDCDN0070Assembler------" + e.getMessage(),e);
	    }
		
		return textTable;
	    
	}

}
