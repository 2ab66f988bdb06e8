package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds the program-specific income text of a TF daily print record, one pipe-delimited line per
 * amount.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

    private CoTfFontCargo coTfFontCargo = null;

    private CoTfTextCargo coTfTextCargo = null;

    /**
     * Used for the SDAC and TP01 TANF budget lookup, where a failure is caught rather than thrown.
     */
    private CoDAOServices coDAOServices = null;

    /**
     * Per-instance state that the QI and SLMB builders read and clear. It carries over between
     * calls, so output depends on earlier calls on the same writer.
     */
    private boolean isAfterFirstMonthOfCertification = false;
    
    //constants used by getXXX methods
    private String SECTION_SIGN_PIPE = "|";
    /**
     * Each detail line is a font prefix, a label, "|", the value, then this terminator, so every
     * value is closed by a pipe and a CRLF.
     */
    private String DELIMIT_MAIN_PIPE = "|\r\n";

    /**
	 * Calculates the first return date.
     * 
     * If the beginning date is the first day of the month, the return date
     * is the first day of the month after the certification date. Otherwise
     * it is the later of the first day of the month after the beginning date
     * and the first day of the month after the certification date.
	 * 
	 * @param fipEligBegDt
	 * @param fipEligCertDt
	 * @return returnDt
	 */
    private java.sql.Timestamp calcFirstReturnDate(java.sql.Timestamp fipEligBegDt, java.sql.Timestamp fipEligCertDt) {
        // Worked example: begin 15 Mar and certification 20 Feb give 1 Apr from the begin side.
        // Begin 15 Mar and certification 10 Mar give 1 Apr from both sides. Begin 1 Mar and
        // certification 20 Feb ignore the begin date and give 1 Mar.
        java.sql.Timestamp returnDt = null;
        GregorianCalendar gcElig = new GregorianCalendar();
        GregorianCalendar gcCert = new GregorianCalendar();
        int begDay = 0;
        // get day of month of beginning date
        gcElig.setTime(fipEligBegDt);
        begDay = gcElig.get(Calendar.DAY_OF_MONTH);
        // get start of month after certification
        gcCert.setTime(fipEligCertDt);
        // Adding the month before setting day 1 is safe at month ends: 31 Jan plus one month
        // clamps to 28 or 29 Feb, then becomes 1 Feb. Only the date is reset, so each input's time
        // of day is kept. A null date throws from setTime.
        gcCert.add(Calendar.MONTH, 1); 
        gcCert.set(Calendar.DATE, 1); // start of month    
        if (begDay == 1) {    
            returnDt = new java.sql.Timestamp(gcCert.getTimeInMillis());
        } else {
            //add a month 
            gcElig.add(Calendar.MONTH, 1);
            gcElig.set(Calendar.DATE, 1); // start of month
            // The comparison includes the kept time of day, so when both sides land on the same
            // first of the month, the later clock time wins. Exact ties return the certification
            // side.
            if (gcElig.after(gcCert)) { // beg date > cert date
                returnDt = new java.sql.Timestamp(gcElig.getTimeInMillis());
            } else { // cert date > beg date
                returnDt = new java.sql.Timestamp(gcCert.getTimeInMillis());
            }
        }        
        return returnDt;
    }
	
	
	/**
	 * This method builds the Program-specific Income Section of the
	 * TF Daily Print Record line.
	 * 
	 * @param coTfTraceIdCargo
	 * @param programCd
     * @param toaCd
     * @param caseNum
	 * @return String
	 */
    private String getEdgIncomeText(CoTfTraceIdCargo coTfTraceIdCargo, String programCd, String toaCd, long caseNum) {

        //initialized
        StringBuffer edgIncomeBuffer = new StringBuffer();
        
        //load actionType
        String actionType = coTfTraceIdCargo.getActionType();
        
		// Each branch casts getEdgIncome() to the budget type for that program and TOA, and a
		// cargo of another type throws ClassCastException. Unlisted program codes, and CC TOAs not
		// listed whose income is not a CCAD budget, yield an empty string.
		if ("CC".equals(programCd)) {
            if ("TP75".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgCmpasIncome((EdEligCmpasBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TP69".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgTlcIncome((EdEligTlcBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TP86".equals(toaCd)) {
                edgIncomeBuffer.append(getEdgIhfspIncome((EdEligIhfsBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else if ("TA11".equals(toaCd)) {
                // TA11 goes through the ME/MC builder, which adds QI or SLMB lines only for TP26
                // or TP23, so none are added here.
                edgIncomeBuffer.append(getEdgMeMcIncome((EdEligMeBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd, coTfTraceIdCargo.getDetailPaymentBegDt()));
            } else if (coTfTraceIdCargo.getEdgIncome() instanceof EdEligCcadBudgetCargo) {
                edgIncomeBuffer.append(getEdgCcadIncome((EdEligCcadBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }
		} else if ("FS".equals(programCd)) {
            edgIncomeBuffer.append(getEdgFsIncome((EdEligFsBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
        } else if ("MA".equals(programCd)) {
            //TOAs TP08 and TA31 use the TANF income section
            if ("TP08".equals(toaCd) || "TA31".equals(toaCd)) {
				edgIncomeBuffer.append(getEdgTfIncome((EdEligTanfBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else {
                edgIncomeBuffer.append(getEdgMaIncome((EdEligFmaBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }
		} else if ("TF".equals(programCd)) {
            if ("TP60".equals(toaCd)) {
                // TP60 uses the other-TANF budget. Every other TF TOA, including SDAC and TP01,
                // goes through the TANF builder before the SDAC block below.
                edgIncomeBuffer.append(getEdgOtgpTfIncome((EdEligOtgpBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            } else {
                edgIncomeBuffer.append(getEdgTfIncome((EdEligTanfBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd));
            }

			// the SDAC budget info is read from the stored TANF budget of this trace
			if (("SDAC".equals(toaCd) || "TP01".equals(toaCd)) && !"TN".equals(actionType) && !"DN".equals(actionType)) {
				 
                // An empty cargo is the fallback, so the SDAC section is still built when the
                // lookup returns null, returns an empty array, or fails.
                EdEligTanfBudgetCargo tanfBugetCargo = new EdEligTanfBudgetCargo();
                try{
                    EdEligTanfBudgetCargo[] result = null;
                    result = (EdEligTanfBudgetCargo[])coDAOServices.getEdgTFBudget(caseNum,coTfTraceIdCargo.getTraceId());
                    if(result != null && result.length>0){
                        // Only the first returned budget is used.
                        tanfBugetCargo = result[0];
                    }
                } catch ( Exception e ) {
                    // Lookup failures are logged and swallowed, and the print line is still built
                    // from the empty cargo.
                    CoDebugger.debugException("Payment standard amount not found...", e);
                }
                
                edgIncomeBuffer.append(getEdgSDACBudgetInfo(tanfBugetCargo, actionType, toaCd, coTfTraceIdCargo.getNetBenefitAmount(), coTfTraceIdCargo.getRecoupmentAmount()));
			}
		} else if ("ME".equals(programCd)) {
            edgIncomeBuffer.append(getEdgMeMcIncome((EdEligMeBudgetCargo)coTfTraceIdCargo.getEdgIncome(), actionType, toaCd, coTfTraceIdCargo.getDetailPaymentBegDt()));
        }			

        return edgIncomeBuffer.toString();
    }

    
    //TAX LINKED CREDIT
    //obtain tlc income budget text
    private StringBuffer getEdgTlcIncome(EdEligTlcBudgetCargo edEligTlcBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer tlcBuffer = new StringBuffer();

        //loaded in member on the fly
        double totalExpenseAmount = edEligTlcBudgetCargo.getTotCntblExpAmt();

        //loaded in member on the fly
        double expenseLimitAmount = edEligTlcBudgetCargo.getExpLimitAmt();
        
        //format
        String totalExpense = FormatDocument.formatAmount(totalExpenseAmount).trim();
        // The budget cargo must be non-null, since there is no fallback here. Both lines always
        // print, whatever the action type.
        String expenseLimit = FormatDocument.formatAmount(expenseLimitAmount).trim();
        
        //total expense
		tlcBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getTotalExpenseLabel() + SECTION_SIGN_PIPE + totalExpense + DELIMIT_MAIN_PIPE);

        //expense limit
		tlcBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getExpenseLimitLabel() + SECTION_SIGN_PIPE + expenseLimit + DELIMIT_MAIN_PIPE);

        return tlcBuffer;
    }

    //OTHER TANF INCOME BUDGET
    /**
     * This method builds the income lines for the other TANF budget section
     * 
     * @param edEligOtgpBudgetCargo
     * @param actionType
     * @param toaCd
     * @return StringBuffer
     */
    private StringBuffer getEdgOtgpTfIncome(EdEligOtgpBudgetCargo edEligOtgpBudgetCargo, String actionType, String toaCd) {
    	StringBuffer otgpBuffer = new StringBuffer();
    	double cntblNetIncomeAmount = 0;
    	double netIncomeLimitAmount = 0;
    	String otgpResult = null;
    	
    	// A null budget leaves the amounts at 0 and the result null. "AP" then prints a 0 net
    	// income line, and other actions print nothing.
    	if(edEligOtgpBudgetCargo != null){
    		cntblNetIncomeAmount = edEligOtgpBudgetCargo.getCntblIncAmt();
    		otgpResult = edEligOtgpBudgetCargo.getOtGpIncRsltCd();
    		netIncomeLimitAmount = edEligOtgpBudgetCargo.getOtGpIncLimitAmt();    		
    	}
    	
    	String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
    	String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
    	
    	// "AP" prints only net countable income, whatever the result code. Other actions need a
    	// result code other than null, "NA" or a single blank, and then print both income and
    	// limit.
    	if("AP".equals(actionType)){
    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
    				+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
    		    		
    	} else if(otgpResult != null && !otgpResult.equals("NA") && !otgpResult.equals(" ")) {

    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
    			+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);    		

    		otgpBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText()
    				+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);			    		   		   		
    	}
    	
    	return otgpBuffer;
    }
    //TANF
    private StringBuffer getEdgTfIncome(EdEligTanfBudgetCargo edEligTanfBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer tanfIncomeBuffer = new StringBuffer();
        
        //initialized
        double netIncomeLimitAmount = 0.0;        
        //declared
        String netIncomeResult = null;
        
        //loaded in member on the fly
        if (edEligTanfBudgetCargo != null) {
			// Limit selection order: a part B recipient-needs result wins, then part A, both
			// paired with the recipient needs standard. Only when both are "NA" do the budgetary
			// needs result and standard apply. These result codes must be non-null, since equals
			// is called on them directly.
			if (edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd().equals("NA"))
		 	{
				if (edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd().equals("NA"))
				{	
					netIncomeResult = edEligTanfBudgetCargo.getBudNeedsTestRsltCd();
					netIncomeLimitAmount = edEligTanfBudgetCargo.getBudNeedsStdAmt();

				}
				else{
					netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtaTestRsltCd();
					netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
				}	
		    }
		   else
			{
			netIncomeResult = edEligTanfBudgetCargo.getRecNeedsPrtbTestRsltCd();
			netIncomeLimitAmount = edEligTanfBudgetCargo.getRecNeedsStdAmt();
			}
		}
		else {
			// A missing budget yields a blank result, so no limit line is printed and the limit
			// stays 0.
			netIncomeResult = " ";
		}
        
        
        //format
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        //budget detail
        if (!"AP".equals(actionType) && !(netIncomeResult.equals("NA") || netIncomeResult.equals(" "))) {
			// This section prints only the limit, never a countable income line, and never for
			// action type "AP".
			tanfIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText() + SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
        }
        
        //done    				        
    	return tanfIncomeBuffer;
    }     
     
 
    //MA
    private StringBuffer getEdgMaIncome(EdEligFmaBudgetCargo edEligFmaBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer maIncomeBuffer = new StringBuffer();
        //if null, initialized on the fly
        EdEligFmaBudgetCargo localFmaBudgetCargo = (edEligFmaBudgetCargo == null) ? new EdEligFmaBudgetCargo() : edEligFmaBudgetCargo;
        
        //loaded in member on the fly
        double cntblNetIncomeAmount = localFmaBudgetCargo.getNetCntblIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = localFmaBudgetCargo.getFmaIncLimitAmt();
        //loaded in member on the fly
		String netIncomeResult = localFmaBudgetCargo.getFmaIncRsltCd();
        
        //format
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        //net countable income
		if("AP".equals(actionType)) {
			// "AP" prints only net countable income. Other actions print income and limit unless
			// the result is "NA" or a single blank.
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else if(!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
			
			//income limit
			maIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + coTfTextCargo.getNetCountableIncomeLimitText()
					+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
		}			
    
        return maIncomeBuffer;
    }     
    
    //FS
    /**
     * This method builds the FAP income lines.
     * 
     * @param edEligFsBudgetCargo
     * @param actionType
     * @param toaCd
     * @return fsIncomeBuffer - StringBuffer
     */
    private StringBuffer getEdgFsIncome(EdEligFsBudgetCargo edEligFsBudgetCargo, String actionType, String toaCd) {
        //initialized
        StringBuffer fsIncomeBuffer = new StringBuffer();
        //if null, initialized on the fly
        EdEligFsBudgetCargo localFsBudgetCargo = (edEligFsBudgetCargo == null) ? new EdEligFsBudgetCargo() : edEligFsBudgetCargo;
        
        //loaded in member on the fly
        double cntblGrossIncomeAmount = localFsBudgetCargo.getCntblGrsIncAmt();
        //loaded in member on the fly
        double cntblNetIncomeAmount = localFsBudgetCargo.getNetIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = localFsBudgetCargo.getNetIncLimitAmt();
        //loaded in member on the fly
        double grossIncomeLimitAmount = localFsBudgetCargo.getGrsIncLimitAmt();
        //loaded in member on the fly
        String grossIncomeResult = localFsBudgetCargo.getGrsTestRsltCd();
        // Null result codes become a single blank, so the equals checks below cannot throw and
        // treat a missing result like "NA".
        grossIncomeResult = (grossIncomeResult == null) ? " " : grossIncomeResult;
        //loaded in member on the fly
        String netIncomeResult = localFsBudgetCargo.getNetTestRsltCd();
        netIncomeResult = (netIncomeResult == null) ? " " : netIncomeResult;
        
        //format
        String cntblGrossIncome = FormatDocument.formatAmount(cntblGrossIncomeAmount).trim();
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        String grossIncomeLimit = FormatDocument.formatAmount(grossIncomeLimitAmount).trim();
        
		//monthly income
		if ("AP".equals(actionType)) {
			// "AP" prints three heading lines (check text, an empty line, monthly income text)
			// before the net amount. Gross amounts are never printed for "AP".
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + 
					coTfTextCargo.getFapMonthlyIncomeTextForTfCheck() + DELIMIT_MAIN_PIPE);
			//empty label line
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + DELIMIT_MAIN_PIPE);
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular23Text() + coTfTextCargo.getFapMonthlyIncomeText() + DELIMIT_MAIN_PIPE);
				
			//only net countable amount
			fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					((coTfTextCargo.getNetCountableIncomeText() != null)?
							coTfTextCargo.getNetCountableIncomeText():"")
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else {
			//gross countable amount
			if(!grossIncomeResult.equals("NA") && !grossIncomeResult.equals(" ")) {
				// Null label texts print as empty rather than as "null".
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text()+((coTfTextCargo.getGrossCountableIncomeText() != null) ? coTfTextCargo.getGrossCountableIncomeText():"") + SECTION_SIGN_PIPE + cntblGrossIncome + DELIMIT_MAIN_PIPE);
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + ((coTfTextCargo.getGrossCountableIncomeLimitText() != null) ? coTfTextCargo.getGrossCountableIncomeLimitText():"") + SECTION_SIGN_PIPE + grossIncomeLimit + DELIMIT_MAIN_PIPE);
			}
			
			//net countable amount
			if(!netIncomeResult.equals("NA") && !netIncomeResult.equals(" ")) {
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
						((coTfTextCargo.getNetCountableIncomeText() != null)?
								coTfTextCargo.getNetCountableIncomeText():"")
						+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
				fsIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
						((coTfTextCargo.getNetCountableIncomeLimitText() != null)?
								coTfTextCargo.getNetCountableIncomeLimitText():"")
						+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
			}
        }
        
        //done    				        
    	return fsIncomeBuffer;
    }
    	
    //ME
    private StringBuffer getEdgMeMcIncome(EdEligMeBudgetCargo edEligMeBudgetCargo, String actionType, String toaCd, java.sql.Timestamp aRequestDate) {
        //initialized
        StringBuffer mcMeIncomeBuffer = new StringBuffer();

        //loaded in member on the fly
        double cntblNetIncomeAmount = edEligMeBudgetCargo.getNetCntblIncAmt();
        //loaded in member on the fly
        double netIncomeLimitAmount = edEligMeBudgetCargo.getIncLimitAmt();
        //loaded in member on the fly
        String incomeResult = edEligMeBudgetCargo.getIncTestRsltCd();
        
        //format
        String cntblNetIncome = FormatDocument.formatAmount(cntblNetIncomeAmount).trim();
        String netIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount).trim();
        
        // Fixed limits for the QI and SLMB sections. The QMB value is shared by both, and the SLMB
        // and QMB values are replaced when a budget type code is present.
        String qiIncomeLimit  = FormatDocument.formatAmount(new Double("1048")).trim();
        String qmbIncomeLimit  = FormatDocument.formatAmount(new Double("776")).trim();
        String slmbIncomeLimit  = FormatDocument.formatAmount(new Double("990")).trim();
        
        // A null result prints like "NA": no lines unless the action is "AP".
        if (incomeResult == null) {
            incomeResult = " ";
        }
        
        if ("AP".equals(actionType)) {
			//net countable amount
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
		} else if(!incomeResult.equals("NA") && !incomeResult.equals(" ")) {
			//net countable amount
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeText()
					+ SECTION_SIGN_PIPE + cntblNetIncome + DELIMIT_MAIN_PIPE);
			//income limit
			mcMeIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
					coTfTextCargo.getNetCountableIncomeLimitText()
					+ SECTION_SIGN_PIPE + netIncomeLimit + DELIMIT_MAIN_PIPE);
		}

        String budgetTypeCd = null;
        budgetTypeCd = edEligMeBudgetCargo.getLtcBudgetCd();
        
        // Only TP26 and TP23 get the extra QI or SLMB limit lines.
        if ("TP26".equals(toaCd)) {
        
            mcMeIncomeBuffer.append(getQIIncomeText(qiIncomeLimit, qmbIncomeLimit, budgetTypeCd, aRequestDate, cntblNetIncomeAmount, netIncomeLimitAmount));
            
        } else if ("TP23".equals(toaCd)) {
        
            mcMeIncomeBuffer.append(getSLMBIncomeText(slmbIncomeLimit, qmbIncomeLimit, budgetTypeCd, aRequestDate, cntblNetIncomeAmount, netIncomeLimitAmount));

        }
        
        // blank out missing values that were printed as "null"
        String newmcMeIncomeBuffer = CorrespondenceServices.replace(mcMeIncomeBuffer.toString(),"null"," ");
        // The replacement ran over the whole section, including the QI and SLMB lines, so any
        // label containing the letters "null" is changed too.
        mcMeIncomeBuffer  = new StringBuffer();
        mcMeIncomeBuffer.append(newmcMeIncomeBuffer);
        
        //done    				        
    	return mcMeIncomeBuffer;        
    }
    
    private  String getQIIncomeText(String qiIncomeLimit, String qmbIncomeLimit, String  budgetTypeCd, java.sql.Timestamp requestDate, double cntblNetIncomeAmount, double netIncomeLimitAmount) {
        //initialized
        StringBuffer qiIncomeBuffer = new StringBuffer();
        double tempAmount = 0;

        qiIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
                coTfTextCargo.getQiIncomeLimitText()
                + SECTION_SIGN_PIPE + qiIncomeLimit + DELIMIT_MAIN_PIPE);
        
        // the QMB income limit is shown only after the first month of certification
			if (isAfterFirstMonthOfCertification) {
				// tempAmount is always 0, so the QMB limit line prints only when net countable
				// income is above zero. Otherwise the flag is cleared on this instance, which also
				// suppresses the QMB line for later QI or SLMB sections built by this writer.
				if (tempAmount < cntblNetIncomeAmount) {
					qiIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() + 
							coTfTextCargo.getQmbIncomeLimitText()
							+ SECTION_SIGN_PIPE + qmbIncomeLimit + DELIMIT_MAIN_PIPE);
				}//no countable income, so the QMB limit is suppressed
				else{
					isAfterFirstMonthOfCertification = false;
				}
			}
        return qiIncomeBuffer.toString();
    }
    
    private  String getSLMBIncomeText(String slmbIncomeLimit,String qmbIncomeLimit,String budgetTypeCd, java.sql.Timestamp aRequestDate, double cntblNetIncomeAmount, double netIncomeLimitAmount){
        
        double tempAmount = 0; 
        //initialized
        StringBuffer slmbIncomeBuffer = new StringBuffer();

		//with a budget type code the limits come from the budget
		if (budgetTypeCd != null) {
			// A non-null budget type code replaces both passed-in limits. SLMB then shows the
			// budget's income limit and QMB shows tempAmount, which is 0. These two values are not
			// trimmed, so they keep any padding formatAmount returns.
			slmbIncomeLimit = FormatDocument.formatAmount(netIncomeLimitAmount); 
			qmbIncomeLimit = FormatDocument.formatAmount(tempAmount); 
		}
        slmbIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() +
                coTfTextCargo.getSlmbIncomeLimitText()
                + SECTION_SIGN_PIPE + slmbIncomeLimit + DELIMIT_MAIN_PIPE);
        

        // Same rule as the QI section: with tempAmount at 0, the QMB line needs positive net
        // countable income, and a zero or negative amount clears the shared flag.
        if (isAfterFirstMonthOfCertification)  {
            if (tempAmount < cntblNetIncomeAmount) {
                slmbIncomeBuffer.append(coTfFontCargo.getDynamicTabular22Text() +
                        coTfTextCargo.getQmbIncomeLimitText()
                        + SECTION_SIGN_PIPE + qmbIncomeLimit + DELIMIT_MAIN_PIPE);
            } else {
                //no countable income, so the QMB limit is suppressed
                isAfterFirstMonthOfCertification = false;
            }
            
        }
        
        return slmbIncomeBuffer.toString();               

    }

 }
