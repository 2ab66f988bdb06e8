/*
 * Builds the T-NDCCAP71 payment notice: its metadata, the free-form case notes, and a table of
 * payment rows with a total paid. getChimesCorrespondence takes one of two paths depending on the
 * manual-generation flag. The manual path reads child IDs and a service month from the manual data
 * values through the private readers below, then queries once per child. The other path queries by
 * case number and benefit month. Both paths build rows from the warrant-detail and payee views in
 * the same way and add to one running amount that becomes the total; only the non-manual path
 * sorts the rows and lists the distinct months. The data-gathering blocks log and swallow any
 * exception, so a failure there yields a partly filled notice instead of an error.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentNotification;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PaymentNotificationTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every lookup goes through the inherited coDAOServices; the assembler keeps no state of its own
 * between calls apart from the shared comparator.
 */
public class NDCCAP71Assembler extends DCAssembler implements  CoBaseAssembler {
	
	/**
	 * This method creates the ChimesCorrespondence object with its metadata and notice data.
	 * The NoticeData holds the free form text and the payment notification table rows.
	 * @param coCorrespondence COCorrespondence input.
	 * @return the assembled ChimesCorrespondence
	 * @throws CoException 
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		
		// The metadata is keyed by the form code T-NDCCAP71, and the notice data built below is
		// attached beside it at the end.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence , "T-NDCCAP71");
		chimesCorrespondence.setMetaData(metaData);

		NoticeData noticeData = new NoticeData();
		
		TextTable textTable = new TextTable();
		// The fresh TextTable is replaced by the one read from the manual data, which holds one
		// formatted entry per CaseNotesText value; the same object is set on noticeData again
		// before returning.
		textTable = getFreeFormText(coCorrespondence);
		noticeData.setFreeformTable(textTable);

		PaymentNotification paymentNotification = new PaymentNotification();
		BiIssuanceTriggerCargo[] T3Cargos=null; 
		
		VBiCcdmiPayeeCargo[] vBiCcdmiPayeeCargo = null;
        VBiWarrantDetailCargo[] VBiwarrantdetailcargo=null;
		String TotalAmt=null;
		// The running sum of the paid amount of every row from either flow; it is formatted into
		// the total once both try blocks have run, and placeholder rows add nothing to it.
		double amount = 0.0;
		Timestamp benefitMonth =null;
		String childrenNames=null;
		
		// Months are kept as "MM/yyyy" text, and every later sort orders them by year, then month.
		// For example, "12/2023" sorts before "01/2024".
		SimpleDateFormat formatter = new SimpleDateFormat("MM/yyyy");
		
		// The generate date, when present, picks the month the non-manual queries look at; without
		// one, the current time from CoDateFactory is used.
		if (null != coCorrespondence.getGenerateDate() && !"".equals(coCorrespondence.getGenerateDate()))
		    benefitMonth = coCorrespondence.getGenerateDate();
		else 
		    benefitMonth = CoDateFactory.getTimestamp();
		
		// This collects the distinct months seen in the non-manual flow; the set drops repeats, so
		// several rows in one month list that month once.
		Set<String> months = new HashSet<String>();
		List<String> stringList = null;
		// Manual generation flow
		
		     try
				{
		
					 
					// The manual flow takes the children and the month from the user-entered data
					// values rather than from the case, and queries each child on its own.
					if(coCorrespondence.getIsManualyGenerated() ){
						
						// The notice's benefit month here is the serviceMonth value rearranged to
						// MM/yyyy, or null when no such value exists or it is too short.
						paymentNotification.setPmtNotBenefitMonth(getBenefitMonthManual(coCorrespondence));
					childrenNames =	getChildNames(coCorrespondence);
					CoDebugger.debugInformation("NDCCAP71Assembler------after getChildNames" +childrenNames);
					// The queries get the serviceMonth text exactly as entered, not the rearranged
					// form.
					String serviceMonth=getBenefitMonthManualforManual(coCorrespondence);
				    
					String[] ChildId=null;
					if(null !=childrenNames){
					
					   // Each comma-separated part must be a bare number: Long.parseLong throws on
					   // spaces or letters, so in "12, 34" the part " 34" fails, the catch below
					   // ends the whole loop, and the rows already added remain.
					   ChildId=childrenNames.split(",");
					   String childName = "";
                	String suffix = "";
                	String lastName = "";
                	String middleName = "";
                	String firstName = "";
					 for (String childId : ChildId)
					{

							    
						       long chid = Long.parseLong(childId);
							DcIndvCargo[] dcindvCargo = coDAOServices.getDcIndvByIndvID(chid);
							
							// Only the first individual record is used; when none is found the
							// name is reset to empty, so a previous child's name never carries
							// over.
							if (null != dcindvCargo && dcindvCargo.length > 0)
							{
								
									firstName = dcindvCargo[0].getFirstName();
									middleName = dcindvCargo[0].getMidName();
									lastName = dcindvCargo[0].getLastName();
									suffix = dcindvCargo[0].getSufxName();
									childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
								
							}else {
								childName = "";

							}
							
							
							// The warrant-detail view is queried by this child's ID and the raw
							// service month; the array is reassigned on every pass, which the
							// placeholder check below relies on.
							VBiwarrantdetailcargo = coDAOServices.getVBiWarrantDetailIndvId(chid,serviceMonth);
						
							if ((null != VBiwarrantdetailcargo && VBiwarrantdetailcargo.length > 0))
							{

								for (VBiWarrantDetailCargo warrantCargo : VBiwarrantdetailcargo)
								{
									PaymentNotificationTable paymentNotificationTable = new PaymentNotificationTable();

									
									paymentNotificationTable.setPmtNotListChildren(childName);
									// The five money cells are filled from the record's billed,
									// copay, recouped and paid amounts, each formatted by
									// CONoticeUtility.
									paymentNotificationTable.setPmtNotAmtBilled(CONoticeUtility.getFormattedAmount(warrantCargo.getProviderBilledAmt()));
									paymentNotificationTable.setPmtNotFamilyMonth(CONoticeUtility.getFormattedAmount(warrantCargo.getClientCopayAmt()));
									paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(warrantCargo.getClientRecoupmentAmt()));
									// The unformatted paid amount is added to the total before the
									// cell is formatted.
									amount = amount + warrantCargo.getT3IssuanceAmt();
									paymentNotificationTable.setPmtNotAmtPaid(CONoticeUtility.getFormattedAmount(warrantCargo.getT3IssuanceAmt()));
									paymentNotificationTable.setPmtNotServiceMonth(formatter.format(warrantCargo.getBenBeginDt()));
									
									// The over-rate cell is filled only when copay, paid and
									// recouped together fall short of billed. The difference is
									// taken on the exact amounts. Example: billed 100.40, copay
									// 10.60, paid 80.70, recouped 0 shows the gap of 9.10.
									if((warrantCargo.getClientCopayAmt() + warrantCargo.getT3IssuanceAmt() + warrantCargo.getClientRecoupmentAmt()) < warrantCargo.getProviderBilledAmt())
									{
										paymentNotificationTable.setPmtNotAmtOverRate(CONoticeUtility.getFormattedAmount(warrantCargo.getProviderBilledAmt() - (warrantCargo.getClientCopayAmt() + warrantCargo.getT3IssuanceAmt() + warrantCargo.getClientRecoupmentAmt())));
									}
									else
									{
										paymentNotificationTable.setPmtNotAmtOverRate("$0.00");
									}

									paymentNotification.getPaymentNotificationTable().add(paymentNotificationTable);

								}
							}
							
							// The payee view is queried the same way, so for each child its rows
							// follow the warrant rows; nothing in the manual flow reorders them
							// later.
							vBiCcdmiPayeeCargo = coDAOServices.getVBiCcdmiPayeeCargoIndvId(chid,serviceMonth);
							if ((null != vBiCcdmiPayeeCargo && vBiCcdmiPayeeCargo.length > 0)){
							for (VBiCcdmiPayeeCargo ccdmiCargo : vBiCcdmiPayeeCargo)
							{
								PaymentNotificationTable paymentNotificationTable = new PaymentNotificationTable();
								
								paymentNotificationTable.setPmtNotListChildren(childName);
								// Payee rows use the payee fields: the billed amount, the applied
								// copay, the recoupment and the issuance amount as paid.
								paymentNotificationTable.setPmtNotAmtBilled(CONoticeUtility.getFormattedAmount(ccdmiCargo.getAmountBilled()));
								paymentNotificationTable.setPmtNotFamilyMonth(CONoticeUtility.getFormattedAmount(ccdmiCargo.getCopayAppliedAmt()));
								paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(ccdmiCargo.getRecoupmentAmt()));
								paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(ccdmiCargo.getRecoupmentAmt()));
								paymentNotificationTable.setPmtNotServiceMonth(formatter.format(ccdmiCargo.getBenefitMonth()));

								amount = amount + ccdmiCargo.getIssuanceAmt();

								paymentNotificationTable.setPmtNotAmtPaid(CONoticeUtility.getFormattedAmount(ccdmiCargo.getIssuanceAmt()));

								// The over-rate rule matches the warrant rows, using applied
								// copay, issuance and recoupment against the billed amount.
								if((ccdmiCargo.getCopayAppliedAmt() + ccdmiCargo.getIssuanceAmt() + ccdmiCargo.getRecoupmentAmt()) < ccdmiCargo.getAmountBilled())
								{
									paymentNotificationTable.setPmtNotAmtOverRate(CONoticeUtility.getFormattedAmount(ccdmiCargo.getAmountBilled() - (ccdmiCargo.getCopayAppliedAmt() + ccdmiCargo.getIssuanceAmt() + ccdmiCargo.getRecoupmentAmt())));
								}
								else
								{
									paymentNotificationTable.setPmtNotAmtOverRate("$0.00");
								}
								
								paymentNotification.getPaymentNotificationTable().add(paymentNotificationTable);
							}
					}
						// When neither view returned rows for this child, a row holding only the
						// name is added so that every listed child still appears on the notice.
						if(((vBiCcdmiPayeeCargo == null || vBiCcdmiPayeeCargo.length == 0 )&& (VBiwarrantdetailcargo == null || VBiwarrantdetailcargo.length == 0))){
						PaymentNotificationTable paymentNotificationTable = new PaymentNotificationTable();	
							paymentNotificationTable.setPmtNotListChildren(childName);
							
						paymentNotification.getPaymentNotificationTable().add(paymentNotificationTable);
					}
				}
			}
		  
		}
			}
			catch(Exception e)
			{
				// A failure here is only logged; rows and amounts gathered before it stay in the
				// notice, and the second try block still sets the total.
				CoDebugger.debugException("NDCCAP71Assembler------"+"Manual Flow" + e.getMessage(), e);
			}
		// Non-manual flow
		try
		{
			// The non-manual flow finds rows by case rather than by child, so the individual and
			// name come from each returned record.
			if(!coCorrespondence.getIsManualyGenerated()){
			 long cid=0;
             String childName = "";
         	String suffix = "";
         	String lastName = "";
         	String middleName = "";
         	String firstName = "";
			
	 // Both views are queried with the case number converted to a Long and the benefit month
	 // chosen above.
	 VBiwarrantdetailcargo = coDAOServices.getVBiWarrantDetailCaseNum(Long.valueOf( coCorrespondence.getCaseAppNumber()),benefitMonth);
			if ((null != VBiwarrantdetailcargo) && (VBiwarrantdetailcargo.length > 0))
			{

				for (VBiWarrantDetailCargo warrantCargo : VBiwarrantdetailcargo)
				{
					PaymentNotificationTable paymentNotificationTable = new PaymentNotificationTable();
					// The record's benefit begin date, formatted as MM/yyyy, is the month listed
					// in the notice header.
					java.sql.Timestamp ts = warrantCargo.getBenBeginDt();
					String formattedDate = formatter.format(ts);
					months.add(formattedDate);
					// The individual ID comes from each record, so the same child is looked up
					// once for every row they have.
					cid = warrantCargo.getT3IndvId();
					DcIndvCargo[] dcindvCargo = coDAOServices.getDcIndvByIndvID(cid);
					
					if (null != dcindvCargo && dcindvCargo.length > 0)
					{
						
						firstName = dcindvCargo[0].getFirstName();
						middleName = dcindvCargo[0].getMidName();
						lastName = dcindvCargo[0].getLastName();
						suffix = dcindvCargo[0].getSufxName();
						childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
					}
					else
					{
						childName = "";
					}
				
					paymentNotificationTable.setPmtNotListChildren(childName);
					paymentNotificationTable.setPmtNotAmtBilled(CONoticeUtility.getFormattedAmount(warrantCargo.getProviderBilledAmt()));
					paymentNotificationTable.setPmtNotFamilyMonth(CONoticeUtility.getFormattedAmount(warrantCargo.getClientCopayAmt()));
					paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(warrantCargo.getClientRecoupmentAmt()));
					amount = amount + warrantCargo.getT3IssuanceAmt();
					paymentNotificationTable.setPmtNotAmtPaid(CONoticeUtility.getFormattedAmount(warrantCargo.getT3IssuanceAmt()));
					paymentNotificationTable.setPmtNotServiceMonth(formatter.format(warrantCargo.getBenBeginDt()));
					// The same over-rate rule applies as for the manual warrant rows.
					if((warrantCargo.getClientCopayAmt() + warrantCargo.getT3IssuanceAmt() + warrantCargo.getClientRecoupmentAmt()) < warrantCargo.getProviderBilledAmt())
					{
						paymentNotificationTable.setPmtNotAmtOverRate(CONoticeUtility.getFormattedAmount(warrantCargo.getProviderBilledAmt() - (warrantCargo.getClientCopayAmt() + warrantCargo.getT3IssuanceAmt() + warrantCargo.getClientRecoupmentAmt())));
					}
					else
					{
						paymentNotificationTable.setPmtNotAmtOverRate("$0.00");
					}

					paymentNotification.getPaymentNotificationTable().add(paymentNotificationTable);

				}
			}
			vBiCcdmiPayeeCargo = coDAOServices.getVBiCcdmiPayeeCargoCaseNum(Long.valueOf( coCorrespondence.getCaseAppNumber()),benefitMonth);
			if ((null != vBiCcdmiPayeeCargo) && (vBiCcdmiPayeeCargo.length > 0))
			{

				for (VBiCcdmiPayeeCargo ccdmiCargo : vBiCcdmiPayeeCargo)
				{
					PaymentNotificationTable paymentNotificationTable = new PaymentNotificationTable();
					// For payee rows the header month comes from the begin date, while the row's
					// service-month cell below comes from getBenefitMonth.
					java.sql.Timestamp ts = ccdmiCargo.getBenBeginDt();
					String formattedDate = formatter.format(ts);
					months.add(formattedDate);
					// The payee record carries its own individual ID, read through getIndvId
					// rather than getT3IndvId.
					cid = ccdmiCargo.getIndvId();
					DcIndvCargo[] dcindvCargo = coDAOServices.getDcIndvByIndvID(cid);
					
					if (null != dcindvCargo && dcindvCargo.length > 0)
					{
						
						firstName = dcindvCargo[0].getFirstName();
						middleName = dcindvCargo[0].getMidName();
						lastName = dcindvCargo[0].getLastName();
						suffix = dcindvCargo[0].getSufxName();
						childName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
					}
					else
					{
						childName = "";

					}

					paymentNotificationTable.setPmtNotListChildren(childName);
					paymentNotificationTable.setPmtNotAmtBilled(CONoticeUtility.getFormattedAmount(ccdmiCargo.getAmountBilled()));
					paymentNotificationTable.setPmtNotFamilyMonth(CONoticeUtility.getFormattedAmount(ccdmiCargo.getCopayAppliedAmt()));
					paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(ccdmiCargo.getRecoupmentAmt()));
					paymentNotificationTable.setPmtNotAmountRecouped(CONoticeUtility.getFormattedAmount(ccdmiCargo.getRecoupmentAmt()));
					paymentNotificationTable.setPmtNotServiceMonth(formatter.format(ccdmiCargo.getBenefitMonth()));

					amount = amount + ccdmiCargo.getIssuanceAmt();

					paymentNotificationTable.setPmtNotAmtPaid(CONoticeUtility.getFormattedAmount(ccdmiCargo.getIssuanceAmt()));

					if((ccdmiCargo.getCopayAppliedAmt() + ccdmiCargo.getIssuanceAmt() + ccdmiCargo.getRecoupmentAmt()) < ccdmiCargo.getAmountBilled())
					{
						paymentNotificationTable.setPmtNotAmtOverRate(CONoticeUtility.getFormattedAmount(ccdmiCargo.getAmountBilled() - (ccdmiCargo.getCopayAppliedAmt() + ccdmiCargo.getIssuanceAmt() + ccdmiCargo.getRecoupmentAmt())));
					}
					else
					{
						paymentNotificationTable.setPmtNotAmtOverRate("$0.00");
					}
					paymentNotification.getPaymentNotificationTable().add(paymentNotificationTable);
				}
			}
			
			// The set is copied to a list and ordered by monthKey, so the distinct months come out
			// oldest first, then are joined with ", " into the benefit month text.
			if (null != months)
            {
				
                stringList = new ArrayList<String>(months);
                Collections.sort(stringList, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return monthKey(a).compareTo(monthKey(b));
                    }
                });
                paymentNotification.setPmtNotBenefitMonth(CONoticeUtility.longListToString(stringList,", "));
            }
			
			        // Rows from both views are merged into one order, by child name and then by
			        // service month, before the total is set.
			        Collections.sort(paymentNotification.getPaymentNotificationTable(), PaymentTableSorting);
			}
      // The total covers the rows of whichever flow ran; if the non-manual block throws before
      // this line, no total is set.
      TotalAmt = CONoticeUtility.getFormattedAmount(amount);
			
			paymentNotification.setPmtNotTotalAmtPaid(TotalAmt);
		}
		catch(Exception e)
		{
			CoDebugger.debugException("NDCCAP71Assembler------"+e.getMessage(), e);
		}
		// The free-form table and the payment section are attached together so the notice carries
		// both even when one of them is empty.
		noticeData.setFreeformTable(textTable);
		noticeData.setPaymentNotification(paymentNotification);
		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
	
	
	/**
	 * This method returns TextTable from the CoManualDataTable, this TextTable has the free text entered by the users.
	 * @param coCorrespondence COCorrespondence object
	 * @return TextTable for other notices
	 */
	private TextTable getFreeFormText(COCorrespondence coCorrespondence) {
		
		Object[] vCoManualDataValuesCargoArr = null;		
		TextTable textTable = new TextTable();
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;		

		try {			

			// All manual data values for this request are read by its request sequence number and
			// then filtered by field name.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());			
			
			if( null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0 ){
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				
				for(int index=0; index<vCoManualDataValuesCargoArr.length; index++)
				{
				    vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
				    
				    // Each CaseNotesText entry triggers its own notes lookup by request sequence,
				    // sequence number and field order number; the results are appended in the
				    // order the array returns them. On a failure, the text gathered so far is
				    // returned.
				    if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName()))
				    {	
				    	textTable.getText().add(CONoticeUtility.additionalCommentsFormat( 
				    			coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
				    }					
				}
			}					
					
		} catch (Exception e) {
			CoDebugger.debugException("NDCCAP71Assembler------"+e.getMessage(), e);
		}
		
		return textTable;
	}
	/**
	 * Method used to get Benefit Month for Manual as MM/yyyy
	 * @param coCorrespondence
	 * @return
	 */
	private String getBenefitMonthManual(COCorrespondence coCorrespondence) {
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		String benfitMonth = null;
		String benMonth = null;
		
		try {			

			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());			
			
			if( null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0 ){
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				
				for(int index=0; index<vCoManualDataValuesCargoArr.length; index++)
				{
				    vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
				    
				    // The loop does not stop at a match, so if several serviceMonth values exist,
				    // the last one wins.
				    if("serviceMonth".equals(vCoManualDataValuesCargo.getFieldName()))
				    {
				    	benfitMonth = vCoManualDataValuesCargo.getFieldContent();
				    }				    	
				    					
				}
			}					
			
			if(null != benfitMonth)
			{
				// This reads the value as year in characters 0 to 3 and month in characters 5 and
				// 6, so "YYYY-MM" becomes "MM/YYYY". Content shorter than seven characters throws
				// here; the catch below logs it and null is returned.
				benMonth=benfitMonth.substring(5,7)+"/"+benfitMonth.substring(0,4);	
			}
			
		} catch (Exception e) {
			CoDebugger.debugException("NDCCAP71Assembler------"+e.getMessage(), e);
		}
		
		return benMonth;
	}
	
	/**
	 * Method used to get the raw Benefit Month for Manual
	 * @param coCorrespondence
	 * @return
	 */
	private String getBenefitMonthManualforManual(COCorrespondence coCorrespondence) {
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		String benfitMonth = null;
		
		
		try {			

			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());			
			
			if( null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0 ){
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				
				for(int index=0; index<vCoManualDataValuesCargoArr.length; index++)
				{
				    vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
				    
				    // This is the same scan as getBenefitMonthManual, with the last serviceMonth
				    // value winning, but the text is returned unchanged; it is null when the value
				    // is absent or the read fails.
				    if("serviceMonth".equals(vCoManualDataValuesCargo.getFieldName()))
				    {
				    	benfitMonth = vCoManualDataValuesCargo.getFieldContent();
				    }				    	
				    					
				}
			}					
						
		} catch (Exception e) {
			CoDebugger.debugException("NDCCAP71Assembler------"+e.getMessage(), e);
		}
		
		return benfitMonth;
	}

	/**
	 * Method used to get child Name for Manual
	 * @param coCorrespondence
	 * @return
	 */
	private String getChildNames(COCorrespondence coCorrespondence) {
		Object[] vCoManualDataValuesCargoArr = null;
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		
		try {			

			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());			
			
			if( null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0 ){
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				
				for(int index=0; index<vCoManualDataValuesCargoArr.length; index++)
				{
				    vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
				    
				    // Unlike the service-month readers, this returns the first childrenName value
				    // found; the caller splits it on commas into individual IDs.
				    if("childrenName".equals(vCoManualDataValuesCargo.getFieldName()))
				    {	
				    CoDebugger.debugInformation("NDCCAP71Assembler------inside getChildNames" +vCoManualDataValuesCargo.getFieldContent());
				    return vCoManualDataValuesCargo.getFieldContent();
				    }
				
				}
					
			}					
			
		}
		 
		catch (Exception e) {
			CoDebugger.debugException("NDCCAP71Assembler------"+e.getMessage(), e);
		}
		
		// Null, whether from no matching field or a failed read, makes the manual flow add no rows
		// at all.
		return null;
	}
	
	
	// Orders rows by child name, then by service month.
	static final Comparator<PaymentNotificationTable> PaymentTableSorting=new Comparator<PaymentNotificationTable>() {
		@Override
		public int compare(PaymentNotificationTable o1, PaymentNotificationTable o2) {
			int cmpVal=0;
			PaymentNotificationTable r1=o1;
			PaymentNotificationTable r2=o2;
			// Names are compared case-sensitively. Rows for the same child fall back to the
			// "MM/yyyy" service month, so within a child the order is year first, then month.
			if(r2.getPmtNotListChildren().equals(r1.getPmtNotListChildren())){
				cmpVal= monthKey(r1.getPmtNotServiceMonth()).compareTo(monthKey(r2.getPmtNotServiceMonth()));
			}else{
				// Names differ, so plain String.compareTo decides. Rows with an empty name, from
				// individuals not found, sort ahead of every named row, and uppercase letters sort
				// before lowercase ones.
				cmpVal=r1.getPmtNotListChildren().compareTo(r2.getPmtNotListChildren());
			}
			return cmpVal;
		}
		};

	// Turns "MM/yyyy" into "yyyyMM" so that text order matches date order.
	private static String monthKey(String month) {
		// Only a seven-character value is rearranged: substring(3) is the year and substring(0, 2)
		// the month. Any other length, or null, is returned as is and compares as raw text.
		return (month != null && month.length() == 7) ? month.substring(3) + month.substring(0, 2) : month;
	}

}
