package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterExpenseCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**  
 * <b>BO Class</b>
 * Class to process transactions for shelter deductions
 * Business Operations (Java Class) for<p>
 * objects. This class defines the business operations on the shelter deduction
 * data using the Framework data retrieval mechanism, which uses Cargo
 * metadata for data layer APIs.
 *
 */

public class DcShelterDeductionBO extends AbstractBO implements Serializable {
    
	private final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
	private final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
	private final String CSCD_BEFORE = "CSCD_BEFORE";
	private final String DYNATABLE_OBJECT = "DYNATABLE_OBJECT";
	private final String SHELTER_CARGO = "SHELTER_CARGO";
	private VDcCaseIndvDetailsCollection caseIndvCollection=null;
    private Boolean edit = null;
    private Boolean delete = null;    
    private String user = null;
    private DcShelterDeductionsCargo  shelterDednsCargo = null;
    private DcShelterDeductionsCollection shelterDednsCollection = null;
    private DcShelterDeductionsCollection shelterDednsResultsColl = null;
    private StringBuffer places = new StringBuffer();
    boolean childFlag = false;
    private final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
    
	public DcShelterDeductionBO() {
	}    
    public DcShelterDeductionBO(DcShelterDeductionsCargo aShelterDednsCargo, String aUser) throws Exception {
        shelterDednsCargo = aShelterDednsCargo;
        user = aUser;        
        shelterDednsCollection = new DcShelterDeductionsCollection();
        shelterDednsResultsColl = new DcShelterDeductionsCollection();
    }
    public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception {
        this.edit = edit;
        this.delete = delete;
        this.caseIndvCollection = individualList;
    }
    public DcShelterDeductionsCargo getShelterDednsCargo() throws Exception { return shelterDednsCargo; }
    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception { return caseIndvCollection; }    
    public Boolean getEdit() throws Exception { return edit; }
    public Boolean getDelete() throws Exception { return delete; }
    
    /**
     * Method to get the shelter deduction records of all individuals in the case.
     * @param caseIndvColl
     * @return shelter deduction cargos
     * @throws Exception
     */
    public DcShelterDeductionsCargo[] getIndividualData(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
        DcShelterDeductionsCollection shelterColl = new DcShelterDeductionsCollection();
        try {
        	int size = caseIndvColl.size();
        	long[] individualsInCase = new long[size];
        	for(int i = 0 ; i < size; i ++){
        		individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId(); 
        	}
        	Object[] methodArgs = new Object[1];
        	methodArgs[0] = individualsInCase;
        	DcShelterDeductionsCargo[] cargos = (DcShelterDeductionsCargo[])shelterColl.select("findByIndividualsInCase",methodArgs);
            return cargos;
        }catch (Exception e) {
            log(7, "***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
        
    }
    /**
     * @param shelterDedCargo
     * @return
     * @throws Exception
     */
    public DcShelterExpenseCalcCollection getExpenseCalculations(DcShelterDeductionsCargo shelterDedCargo) throws Exception{
    	DcShelterExpenseCalcCollection expCalcColl = new DcShelterExpenseCalcCollection();
    	DcShelterExpenseCalcCargo cargo = new DcShelterExpenseCalcCargo();
    	cargo.setIndvId(shelterDedCargo.getIndvId());
    	cargo.setSequenceNum(shelterDedCargo.getSequenceNum());
    	expCalcColl.setCargo(cargo);
    	try{
    		DcShelterExpenseCalcCargo[] cargos = (DcShelterExpenseCalcCargo[])expCalcColl.select("findByIndvIdIncSeqNum");
    		expCalcColl.setResults(cargos);
    		return expCalcColl;
    	}
    	catch (Exception e) {
            log(7, "***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
    }
    
    /**
     * @param shelterDedCargo 
     * @throws Exception
     */
    public void updateMonthlyAmount(DcShelterDeductionsCargo shelterDedCargo) throws Exception{
        DcShelterDeductionsCollection shelterDedColl = new DcShelterDeductionsCollection();
    	DcShelterDeductionsCargo cargo = new DcShelterDeductionsCargo();
    	cargo.setIndvId(shelterDedCargo.getIndvId());
        cargo.setSequenceNum(shelterDedCargo.getSequenceNum());
        cargo.setHistorySeq(shelterDedCargo.getHistorySeq());
        cargo.setMonthlyAmt(shelterDedCargo.getMonthlyAmt());
        shelterDedColl.setCargo(cargo);
    	try{
                shelterDedColl.select("updateMonthlyAmount");
        }
        catch (Exception e) {
            log(7, "***** Exception occurred in updateMonthlyAmount *****" + e);
            throw e;
        }
    }
    
    /**
     * Method to get the History Data
     * @param caseIndvColl
     * @param fromDate
     * @param toDate
     * @param voidSw
     * @return
     * @throws Exception
     */
    public DcShelterDeductionsCargo[] getHistoryData(VDcCaseIndvDetailsCollection caseIndvColl, 
    		Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {    	
    	try {
        	int size = caseIndvColl.size();
        	long[] individualsInCase = new long[size];
        	for(int i = 0 ; i < size; i ++){
        		individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId(); 
        	}
        	ArrayList args = new ArrayList();
        	args.add(individualsInCase);
        	args.add(fromDate);
        	args.add(toDate);
        	args.add(voidSw);        	
        	DcShelterDeductionsCollection shelterColl = new DcShelterDeductionsCollection();
        	Object[] methodArgs = new Object[1];
        	methodArgs[0] = args;
        	DcShelterDeductionsCargo[] cargos = (DcShelterDeductionsCargo[])shelterColl.select("findByHistory",methodArgs);
            return cargos;
        }catch (Exception e) {
            log(7, "***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }
    }
    
    /**
     * Method to determine if any individuals has at least on business operation connected to home.
     * @param caseIndvColl
     * @return
     * @throws Exception
     */
    public boolean getIndvForBusConnectedToHome(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
    	try{
    		int size = caseIndvColl.size();
    		long[] individualsInCase = new long[size];
    		for(int i = 0; i < size; i++){
    			individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
    		}
    		Object[] methodArgs = new Object[1];
    		methodArgs[0] = individualsInCase;
    		DcSelfEmpScheduleCCollection schCColl = new DcSelfEmpScheduleCCollection();
    		DcSelfEmpScheduleFCollection schFColl = new DcSelfEmpScheduleFCollection();
    		DcSelfEmpScheduleCCargo[] schCcargos = (DcSelfEmpScheduleCCargo[])schCColl.select("findByIndvIdBusConnectedToHome",methodArgs);
    		DcSelfEmpScheduleFCargo[] schFcargos = (DcSelfEmpScheduleFCargo[])schFColl.select("findByIndvIdBusConnectedToHome",methodArgs);
    		if((schCcargos.length > 0) || (schFcargos.length > 0))
    			return true;    			
    		return false;    		
    	}catch (Exception e) {
            log(7, "***** Exception occurred in while getting the history data *****" + e);
            throw e;
        }  
    }
       
    /**
     * Method to validate the CSCD date
     * @param payCargos
     * @param dcShelterDeductionsCargo
     * @param request
     * @param bDatabase Flag to determine if records are present in database or not
     * @param validateCSCDCall
     */
	public void validateCSCDDate(DcShelterDedPaymentsCargo[] payCargos, DcShelterDeductionsCargo dcShelterDeductionsCargo, 
			Map request,boolean bDatabase,boolean validateCSCDCall) {
		if(dcShelterDeductionsCargo != null){
			Timestamp worksheetStartDate = dcShelterDeductionsCargo.getWorksheetStartDt();
			Timestamp worksheetEndDt = dcShelterDeductionsCargo.getWorksheetEndDt();	 
			Timestamp cscdDate = dcShelterDeductionsCargo.getEffBeginDt();
			if(cscdDate.after(worksheetEndDt)){
				if(validateCSCDCall){	
					//worksheet start date
					GregorianCalendar newStartDate = new GregorianCalendar();
					newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
					newStartDate.set(Calendar.DAY_OF_MONTH, 1);
					dcShelterDeductionsCargo.setWorksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));
					//endDate
					GregorianCalendar newEndDate = new GregorianCalendar();
					newEndDate.setTimeInMillis(toDate(cscdDate).getTime());
					newEndDate.add(Calendar.MONTH,2);
					newEndDate.set(Calendar.DAY_OF_MONTH, 1);
					newEndDate.add(Calendar.DATE, -1);
					newEndDate.set(Calendar.AM_PM, 0);
					newEndDate.set(Calendar.HOUR, 0);
					newEndDate.set(Calendar.MINUTE, 0);
					newEndDate.set(Calendar.SECOND, 0);
					newEndDate.set(Calendar.MILLISECOND, 0);
					dcShelterDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
					//first payment date
					dcShelterDeductionsCargo.setFirstPymntDt(cscdDate);
					if(dcShelterDeductionsCargo.getFrequencyCd() != null && dcShelterDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
						setSecondPaymentDate(dcShelterDeductionsCargo);
					}					
					request.put(LAST_PAYMENT_DATE,cscdDate);
					request.put(WORKSHEET_EDITABLE,true);
					request.put(CSCD_BEFORE,false);
				}
				else{
					//Ignore CSCD date and pickup LastPaymentDate from the last paymentRecords loaded
					if(payCargos.length > 0){
						DcShelterDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
                		Timestamp lastPaymentDate = payCargo.getPaymentDt();
						request.put(WORKSHEET_EDITABLE,false);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}else{
						request.put(WORKSHEET_EDITABLE,true);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
			}//if CSCD is after end date
			else if((cscdDate.before(worksheetEndDt) || cscdDate.equals(worksheetEndDt)) && (cscdDate.after(worksheetStartDate) || cscdDate.equals(worksheetStartDate))){
				if(validateCSCDCall){
					//worksheet end date is the last day of next month
					GregorianCalendar newEndDate = new GregorianCalendar();
					newEndDate.setTimeInMillis(toDate(FwCalendar
							.getInstance().getDate().getTimestamp())
							.getTime());
					newEndDate.add(Calendar.MONTH,2);
					newEndDate.set(Calendar.DAY_OF_MONTH, 1);
					newEndDate.add(Calendar.DATE, -1);
					newEndDate.set(Calendar.AM_PM, 0);
					newEndDate.set(Calendar.HOUR, 0);
					newEndDate.set(Calendar.MINUTE, 0);
					newEndDate.set(Calendar.SECOND, 0);
					newEndDate.set(Calendar.MILLISECOND, 0);
					Timestamp endDate = new Timestamp(newEndDate.getTimeInMillis());
					dcShelterDeductionsCargo.setWorksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));
					if(toDate(endDate).after(toDate(worksheetEndDt))){
						dcShelterDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
						if(payCargos.length > 0){
							DcShelterDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
							Timestamp lastPaymentDate = payCargo.getPaymentDt();
							dcShelterDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
							if(dcShelterDeductionsCargo.getFrequencyCd() != null && dcShelterDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
								setSecondPaymentDate(dcShelterDeductionsCargo);
							}
							request.put(WORKSHEET_EDITABLE,false);
							request.put(CSCD_BEFORE,false);
							request.put(LAST_PAYMENT_DATE,lastPaymentDate);
						}else{
							request.put(WORKSHEET_EDITABLE,true);
							request.put(CSCD_BEFORE,false);
							request.put(LAST_PAYMENT_DATE,cscdDate);
						}
					}
					else if(payCargos.length > 0){
						DcShelterDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
						dcShelterDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
						if(dcShelterDeductionsCargo.getFrequencyCd() != null && dcShelterDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
							setSecondPaymentDate(dcShelterDeductionsCargo);
						}
						Timestamp lastPaymentDate = payCargo.getPaymentDt();
						request.put(WORKSHEET_EDITABLE,false);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}else{
						request.put(WORKSHEET_EDITABLE,true);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
				else if(payCargos.length > 0){
					DcShelterDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
					Timestamp lastPaymentDate = payCargo.getPaymentDt();
					request.put(WORKSHEET_EDITABLE,false);
					request.put(CSCD_BEFORE,false);
					request.put(LAST_PAYMENT_DATE,lastPaymentDate);
				}else{
					request.put(WORKSHEET_EDITABLE,true);
					request.put(CSCD_BEFORE,false);
					request.put(LAST_PAYMENT_DATE,cscdDate);
				}
			 }//End of if CSCD date falls between existing worksheet start and end dates
			else if(cscdDate.before(worksheetStartDate)){
				//worksheetstart date and end date calculations needed
				if(validateCSCDCall){		    											
					if(payCargos.length  > 0){											
						//Move the first payment date back to the worksheet start when it lies
						//more than one payment period before the current first payment date.
                		Timestamp tempFirstPayDate = calculateTempFirstDate(dcShelterDeductionsCargo);							                																
                		Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcShelterDeductionsCargo,dcShelterDeductionsCargo.getFirstPymntDt());
                		if(tempFirstPayDate.before(tempfrequencyDate)){
                			dcShelterDeductionsCargo.setFirstPymntDt(tempFirstPayDate);
                			if(dcShelterDeductionsCargo.getFrequencyCd() != null && dcShelterDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
    							setSecondPaymentDate(dcShelterDeductionsCargo);
    						}					
                		}
                		//worksheetEndDate
						GregorianCalendar newEndDate = new GregorianCalendar();
						newEndDate.setTimeInMillis(toDate(FwCalendar
								.getInstance().getDate().getTimestamp())
								.getTime());
						newEndDate.add(Calendar.MONTH,2);
						newEndDate.set(Calendar.DAY_OF_MONTH, 1);
						newEndDate.add(Calendar.DATE, -1);			
						dcShelterDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate
								.getTimeInMillis()));
						
                		DcShelterDedPaymentsCargo payCargo = payCargos[0];
                		Timestamp lastPaymentDate = payCargo.getPaymentDt();
						request.put(WORKSHEET_EDITABLE,false);
						if(bDatabase){
							request.put(CSCD_BEFORE,true);
						}
						else{
							request.put(CSCD_BEFORE,false);
						}
						request.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}else{
						request.put(WORKSHEET_EDITABLE,true);
						request.put(CSCD_BEFORE,true);
						request.put(LAST_PAYMENT_DATE,cscdDate);
					}												
				}
				else{
					//If records exist, ignore cscd date. Pick up the last payment date from loaded records.
					if(payCargos.length  > 0){
                		DcShelterDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
                		Timestamp lastPaymentDate = payCargo.getPaymentDt();
						request.put(WORKSHEET_EDITABLE,false);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,lastPaymentDate);							
					}else{
						request.put(WORKSHEET_EDITABLE,true);
						request.put(CSCD_BEFORE,false);
						request.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
			}//End of if (CSCD Date is before start date)				
		}		
	}
	private Timestamp getDateforPaymentByFrequency(DcShelterDeductionsCargo dcShelterDeductionsCargo,Timestamp firstPaymentDt){
		GregorianCalendar tempFirstPayDate = new GregorianCalendar();
		tempFirstPayDate.setTimeInMillis(toDate(dcShelterDeductionsCargo.getFirstPymntDt()).getTime());	
		if(dcShelterDeductionsCargo.getFrequencyCd().equals("TM")){
			tempFirstPayDate.add(Calendar.MONTH, -1);
		}
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("BI")){
			tempFirstPayDate.add(Calendar.DATE, -14);
		}				
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("MO")){
			tempFirstPayDate.add(2,-1);
		}
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("AN")){
			tempFirstPayDate.add(1,-1);
		}
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("QU")){
			tempFirstPayDate.add(2,-3);
		}				
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("SA")){
			tempFirstPayDate.add(2,-6);
		}
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("DA")){
			tempFirstPayDate.add(5,-1);
		}
		else if(dcShelterDeductionsCargo.getFrequencyCd().equals("WK")){
			tempFirstPayDate.add(5,-7);
		}
		return new Timestamp(tempFirstPayDate.getTimeInMillis());
	}

	private Timestamp calculateTempFirstDate(DcShelterDeductionsCargo dcShelterDeductionsCargo) {
		//weekly and biweekly payments step back whole periods towards the worksheet start,
		//other frequencies move the first payment date into the worksheet start month
		
		//worksheet start date
		GregorianCalendar newStartDate = new GregorianCalendar();
		newStartDate.setTimeInMillis(toDate(dcShelterDeductionsCargo.getEffBeginDt()).getTime());
		newStartDate.set(Calendar.DAY_OF_MONTH, 1);
		Timestamp startDate = new Timestamp(newStartDate.getTimeInMillis());
		dcShelterDeductionsCargo.setWorksheetStartDt(startDate);
		
		GregorianCalendar tempPayDate = new GregorianCalendar();
		tempPayDate.setTimeInMillis(toDate(dcShelterDeductionsCargo.getFirstPymntDt()).getTime());
		if(dcShelterDeductionsCargo.getFrequencyCd().equals("WK") || dcShelterDeductionsCargo.getFrequencyCd().equals("BI")){
			long numberofDays = getNumberofDays(tempPayDate,newStartDate,dcShelterDeductionsCargo.getFrequencyCd());
			int numberDays = new Long(numberofDays).intValue();
			tempPayDate.add(Calendar.DATE, -numberDays);
			tempPayDate.set(Calendar.AM_PM, 0);
			tempPayDate.set(Calendar.HOUR, 0);
			tempPayDate.set(Calendar.MINUTE, 0);
			tempPayDate.set(Calendar.SECOND, 0);
			tempPayDate.set(Calendar.MILLISECOND, 0);
		}
		else{
			tempPayDate.set(Calendar.MONTH,newStartDate.get(Calendar.MONTH));
			tempPayDate.set(Calendar.YEAR,newStartDate.get(Calendar.YEAR));
			tempPayDate.set(Calendar.AM_PM, 0);
			tempPayDate.set(Calendar.HOUR, 0);
			tempPayDate.set(Calendar.MINUTE, 0);
			tempPayDate.set(Calendar.SECOND, 0);
			tempPayDate.set(Calendar.MILLISECOND, 0);
			if(tempPayDate.before(newStartDate)){
				tempPayDate.add(Calendar.MONTH,1);
			}
		}
		return new Timestamp(tempPayDate.getTimeInMillis());
	}
	
	private long getNumberofDays(GregorianCalendar tempFirstPayDate,GregorianCalendar newStartDate,String frequency) {
	    long tempFirstPayDatelong = tempFirstPayDate.getTimeInMillis();
	    long startDatelong = newStartDate.getTimeInMillis();
	    long difference = tempFirstPayDatelong - startDatelong;
	    long numberofDays = difference / (1000 * 60 * 60 * 24);
	    if(frequency.equals("WK")){
	    	long reminder = numberofDays % 7;
	    	numberofDays = numberofDays - reminder;
	    }
	    else{
	    	long reminder = numberofDays % 14;
	    	numberofDays = numberofDays - reminder;
	    }
	    return numberofDays;
	}
	
    public static java.util.Date toDate(java.sql.Timestamp timestamp) {
        long milliseconds = timestamp.getTime();
        return new java.util.Date(milliseconds);
    }
    
    /**
	 * Method used to set the second payment date for display.  The second payment date gets
	 * the same month and year as the first payment date, keeping its own day.
	 * 
	 * @param dcIncomeCargo
	 */
    private void setSecondPaymentDate(DcShelterDeductionsCargo dcIncomeCargo){    	
    	GregorianCalendar newSecondPayDate = new GregorianCalendar();
    	GregorianCalendar newFirstPayDate = new GregorianCalendar();
    	newSecondPayDate.setTimeInMillis(toDate(dcIncomeCargo.getSecondPymntDt()).getTime());
    	newFirstPayDate.setTimeInMillis(toDate(dcIncomeCargo.getFirstPymntDt()).getTime());
    	newSecondPayDate.set(2, newFirstPayDate.get(2));
    	newSecondPayDate.set(1, newFirstPayDate.get(1));    	
    	dcIncomeCargo.setSecondPymntDt(new Timestamp(newSecondPayDate.getTimeInMillis()));    	
	}
    
    
	private Date getFirstDayOfMonth(Date inDate)
	  {
	    if (inDate == null) {
	      return null;
	    }

	    GregorianCalendar cal = new GregorianCalendar();
	    cal.setTime(inDate);

	    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

	    return nullifyTime(cal.getTime());
	  }  
	private Date nullifyTime(Date date)
	{
		 Calendar c = Calendar.getInstance();
		   c.setTime(date);
		   c.set(Calendar.HOUR_OF_DAY, 0);
		   c.set(Calendar.MINUTE, 0);
		   c.set(Calendar.SECOND, 0);
		   c.set(Calendar.MILLISECOND, 0);		   
		   return c.getTime();
	}

	/**
	 * Fetches the shelter deduction payments and stores them in the request
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	public DcShelterDedPaymentsCargo[] getSuppDedExpenses(Map request,DcShelterDeductionsCargo lrCargo,boolean validateCSCDDate) throws FrameworkException, ApplicationException,Exception {
		DcShelterDedPaymentsCollection paymentsColl = new DcShelterDedPaymentsCollection();
		DcShelterDedPaymentsCargo paymentsCargo = new DcShelterDedPaymentsCargo();
		paymentsCargo.setIndvId(lrCargo.getIndvId());
		if(validateCSCDDate){
			paymentsCargo.setPaymentDt(new Timestamp(getFirstDayOfMonth(lrCargo.getEffBeginDt()).getTime()));	
		}
		else{
			paymentsCargo.setPaymentDt(lrCargo.getWorksheetStartDt());	
		}		
		paymentsCargo.setSequenceNum(lrCargo.getSequenceNum());	
		paymentsColl.setCargo(paymentsCargo);
		DcShelterDedPaymentsCargo[] paymentsCargos = (DcShelterDedPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");
		boolean bDatabase = false;
		if((paymentsCargos != null) && (paymentsCargos.length > 0)){			
			bDatabase = true;
			validateCSCDDate(paymentsCargos,lrCargo,request,bDatabase,validateCSCDDate);
		}		
		else{
			//if records are not in database then get the worksheet start and end date 
			// to check payment dates which lies between those dates.
			getWorksheetStartandEndDateforPaymentByFrequency(lrCargo);			
			validateCSCDDate(paymentsCargos,lrCargo,request,bDatabase,validateCSCDDate);
		}
		HashMap returnObject= new HashMap();
		List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
		if(request.get("STORED_OBJECT")!=null)
		{
			returnObject =(HashMap)request.get("STORED_OBJECT");
		}
		returnObject.put( "PayCargos", paymentsCargos );
		returnObject.put( SHELTER_CARGO,lrCargo);
		returnObject.put( DYNATABLE_OBJECT, paymentsArrayD );
		request.put( "STORED_OBJECT", returnObject );
		return paymentsCargos;
	}
	
	public void getWorksheetStartandEndDateforPaymentByFrequency(DcShelterDeductionsCargo dcIncomeCargo) {
		GregorianCalendar worksheetStart = new GregorianCalendar();
		worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getEffBeginDt()).getTime());
		worksheetStart.set(Calendar.AM_PM, 0);
		worksheetStart.set(Calendar.HOUR, 0);
		worksheetStart.set(Calendar.MINUTE, 0);
		worksheetStart.set(Calendar.SECOND, 0);
		worksheetStart.set(Calendar.MILLISECOND, 0);		
		//end Date
		GregorianCalendar newEndDate = new GregorianCalendar();
		newEndDate.setTimeInMillis(toDate(FwCalendar
				.getInstance().getDate().getTimestamp())
				.getTime());
		newEndDate.add(Calendar.MONTH,2);
		newEndDate.set(Calendar.DAY_OF_MONTH, 1);
		newEndDate.add(Calendar.DATE, -1);				
		newEndDate.set(Calendar.AM_PM, 0);
		newEndDate.set(Calendar.HOUR, 0);
		newEndDate.set(Calendar.MINUTE, 0);
		newEndDate.set(Calendar.SECOND, 0);
		newEndDate.set(Calendar.MILLISECOND, 0);						
		if(dcIncomeCargo.getFrequencyCd().equals("TM") || dcIncomeCargo.getFrequencyCd().equals("BI") ||
				dcIncomeCargo.getFrequencyCd().equals("MO") || dcIncomeCargo.getFrequencyCd().equals("DA") ||
				dcIncomeCargo.getFrequencyCd().equals("WK")){
				worksheetStart.add(GregorianCalendar.MONTH, -2);							
				worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
		}
		else{
			if(dcIncomeCargo.getFrequencyCd().equals("AN")||dcIncomeCargo.getFrequencyCd().equals("QU") || dcIncomeCargo.getFrequencyCd().equals("SA")){
				worksheetStart.add(GregorianCalendar.YEAR, -1);							
				worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
			}
		}
		dcIncomeCargo.setWorksheetStartDt(new Timestamp(worksheetStart.getTimeInMillis()));
		dcIncomeCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));		
	}
	
	/**
	 * Method to prepare objects required in Java Script
	 * @param paymentsCargos
	 * @return
	 * @throws Exception 
	 */
    private List prepareDynaLoadObject(DcShelterDedPaymentsCargo[] paymentsCargos) throws Exception{
    	ArrayList paymentsArrayD = new ArrayList();
    	try {
    		if (paymentsCargos == null || paymentsCargos.length <= 0) {
        		//Do Nothing
    			return paymentsArrayD;
    		}
    		String paymentDt = "";
			String monthpaymentDt = "";
			String datepaymentDt = "";
			String yearpaymentDt = "";
    		for(int i=0;i<paymentsCargos.length;i++){
    			StringBuffer sbfLoad = new StringBuffer();
    			if(paymentsCargos[i].getPaymentDt() != null)
				{
					paymentDt = formatter.format(paymentsCargos[i].getPaymentDt());
					monthpaymentDt = paymentDt.substring(0, 2);
					datepaymentDt = paymentDt.substring(3, 5);
					yearpaymentDt = paymentDt.substring(6, 10);
				}
    			sbfLoad.append("TABACT=L|");
    			sbfLoad.append("cin=" + paymentsCargos[i].getIndvId() + "|");
    			sbfLoad.append("SELECTED_INDV_ID=" + paymentsCargos[i].getIndvId() + "|");    			
    			sbfLoad.append("wsAmount=" + setCurrencyDecimal(paymentsCargos[i].getPaymentAmt()) + "|");
				sbfLoad.append("monthwsDate=" + monthpaymentDt + "|");
				sbfLoad.append("datewsDate=" + datepaymentDt + "|");
				sbfLoad.append("yearwsDate=" + yearpaymentDt + "|");
				sbfLoad.append("wsDate=" + paymentDt + "|");				
				sbfLoad.append("incomeDate=" + yearpaymentDt + "-" + monthpaymentDt + "-" + datepaymentDt + "|");
				sbfLoad.append("comments=" + setComments(paymentsCargos[i].getCommentsTxt()) + "|");
				sbfLoad.append("commentsText=" + setComments(paymentsCargos[i].getCommentsTxt()) + "|");
				sbfLoad.append("verification=" + paymentsCargos[i].getShelterDedPayVrfCd() + "|");			
				sbfLoad.append("timelySw=" + paymentsCargos[i].getTimelySw() + "|");
				if (paymentsCargos[i].getDiscoveryDt() != null) {
					sbfLoad.append("discoveryDt="	+ paymentsCargos[i].getDiscoveryDt() + "|");
				}
				sbfLoad.append("createDt="	+ paymentsCargos[i].getCreateDt() + "|");
				sbfLoad.append("createUserId="	+ paymentsCargos[i].getCreateUserId() + "|");			
				sbfLoad.append("archiveDt="	+ paymentsCargos[i].getArchiveDt() + "|");
				sbfLoad.append("updateUserId="	+ paymentsCargos[i].getUpdateUserId() + "|");
				sbfLoad.append("updateDt="	+ paymentsCargos[i].getUpdateDt() + "|");
				sbfLoad.append("UNIQUE_TRANS_ID="	+ paymentsCargos[i].getUniqueTransId() + "|");
				sbfLoad.append("PAY_EXP_SEQ_NUM="	+ paymentsCargos[i].getPaymentSeqNum() + "|");
				sbfLoad.append("HISTORY_SEQ_NUM="	+ paymentsCargos[i].getHistorySeq() + "|");
				sbfLoad.append("SUPP_SEQ_NUM="	+ paymentsCargos[i].getSequenceNum() + "|");
				paymentsArrayD.add(sbfLoad.toString());    			
    		}
    	} catch (Exception e) {
    		Debug.println("Exception in DcShelterDeductionBO.prepareDynaLoadObject() "
					+ e.getMessage());
    	}
    	return paymentsArrayD;    	
    }
    
    public String setCurrencyDecimal(double amt) throws Exception {
        try {            
            String amtCurr = "0.00";
            if((amt != 0.0) || (amt != 0.0)) {
            	 amtCurr = new DecimalFormat("##0.00").format(amt);
            }
         return amtCurr;       
        } catch (Exception e) {
            log(7,
                "Exception occured in setCurrencyDecimal ---- DCRESOURCESBO"
                    + e.getMessage());
            throw e;
        }
    }
    private String setComments(String commentsTxt){
    	if(commentsTxt == null){
    		return "";
    	}
    	else if((commentsTxt != null) && (commentsTxt.length() > 40)){
    		commentsTxt = commentsTxt.substring(0,40);
    	}    	
    	return commentsTxt;
    }
    
    /**
	 * @param paymentsCollArr
	 * @param DcShelterCargo
	 * @return average amount available in the worksheet
	 * @throws Exception
	 */
	public double getAvgMonthlyIncome(DcShelterDedPaymentsCollection[] paymentsCollArr,
			DcShelterDeductionsCargo DcShelterCargo) throws Exception {
		List payArrayList = new ArrayList();
		double totalAmt = 0.0;
		try {
			if ((paymentsCollArr != null) && (DcShelterCargo != null)) {
				for (int i = 0; i < paymentsCollArr.length; i++) {
					accumulatePaymentsData(payArrayList, paymentsCollArr[i],
							DcShelterCargo);
				}
				totalAmt = calculateAvgMonthlyIncome(payArrayList);
			}
		} catch (Exception e) {
			Debug.println("Exception in DcShelterDeductionBO.getAverageIncome() "
					+ e.getMessage());
		}
		return totalAmt;
	}

	/**
	 * @param payArray
	 * @param coll
	 * @param DcShelterCargo
	 */
	public void accumulatePaymentsData(List payArray,
			DcShelterDedPaymentsCollection coll,
			DcShelterDeductionsCargo DcShelterCargo) {
		int collSize = 0;
		try {
			if ((coll != null) && (DcShelterCargo != null)) {
				collSize = coll.size();
				for (int i = 0; i < collSize; i++) {
					if ((coll.getResults(i) != null)
							&& (null != coll.getResults(i).getPaymentDt())
							&& (DcShelterCargo.getEffBeginDt().compareTo(
									coll.getResults(i).getPaymentDt()) <= 0)){
						payArray.add(coll.getResults(i));						
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Exception in DcShelterDeductionBO.accumulatePaymentsData() "
					+ e.getMessage());
		}
	}

	/**
	 * @param List
	 * @return double
	 */
	public double calculateAvgMonthlyIncome(List paymentsList)
			throws Exception {
		try {
			int paymentsNo = 0;
			if ((paymentsList == null) || (paymentsList.size()<=0)) {
				return 0.0;
			}
			int size = paymentsList.size();
			double averagePayment = 0.0;
			double totalPayment = 0.0;
			String[] includeSwArray = new String[size];
			String[] paymentFrequencyArray = new String[size];
			double[] amountPaidArray = new double[size];
			int[] noOfMonths = new int[size];
			String[] paymentsVrfCds = new String[size];
			Map validVerifications = FwReferenceTableManager
					.getValuesForColumnFilter(
							true,
							"SUPPORTDEDUCTIONVRF",
							"ALLPGMVRFSW", "Y");
			for (int i = 0; i < size; i++) {			
				amountPaidArray[i] = ((DcShelterDedPaymentsCargo) paymentsList.get(i)).getPaymentAmt();
				paymentsVrfCds[i] = ((DcShelterDedPaymentsCargo) paymentsList.get(i)).getShelterDedPayVrfCd();
			}
			ArrayList validVrfCodes = new ArrayList();
			if ((paymentsVrfCds != null) && (validVerifications != null)) {
				Object[] vrfsArray = validVerifications.values().toArray();
				if (vrfsArray != null) {
					int len = vrfsArray.length;
					for (int i = 0; i < len; i++) {
						validVrfCodes.add(((RefTableData) vrfsArray[i])
								.getRefrTableCode());
					}
				}
				for (int i = (size - 1); i >= 0; i--) {
					if (validVrfCodes.contains(paymentsVrfCds[i]) && includeSwArray[i].equalsIgnoreCase("Y")) {
						if(paymentFrequencyArray[i].equalsIgnoreCase("WE")){
							paymentsNo++;
							totalPayment += (amountPaidArray[i] * 4.3);
						}
						else if(paymentFrequencyArray[i].equalsIgnoreCase("BW")){
							paymentsNo++;
							totalPayment += (amountPaidArray[i] * 2.15);
						}
						else if(paymentFrequencyArray[i].equalsIgnoreCase("SM")){
							paymentsNo++;
							totalPayment += (amountPaidArray[i] * 2.0);
						}
						else if(paymentFrequencyArray[i].equalsIgnoreCase("MO")){
							paymentsNo++;
							totalPayment += amountPaidArray[i];
						}
						else if(paymentFrequencyArray[i].equalsIgnoreCase("SP")){
							totalPayment += (amountPaidArray[i]/noOfMonths[i]);
						}												
					}
				}
			}
			if (paymentsNo != 0) {
				averagePayment = (totalPayment / paymentsNo);
			} else if (paymentsNo == 0) {
				averagePayment = totalPayment;
			}
			return averagePayment;
		} catch (Exception e) {
			Debug.println("Exception in DcShelterDeductionBO.calculateAverageIncome() "
					+ e.getMessage());
		}
		return 0.0;
	}
	/**
     *  Method to save an existing record or add a new record to the DB for Deductions LUW.
     *  @throws Exception  
     */
    public void addUpdateRecord(Map request,User userInfo, 
        DcShelterDedPaymentsCollection[] paymentsCollArr) throws Exception {
    	String comments =	(String) request.get("comments");
    	String parentPageId = (String) request.get("PARENT_PAGE_ID");
    	Long caseNum = (Long) request.get("CASE_NUMBER");
    	VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request
										.get("Individual_List");
		VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO
				.getIndvCargo(shelterDednsCargo.getIndvId(), indvDetailsColl);
    	try {
            processDetails();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            shelterDednsCargo.setUpdateDt(updateDate);
            shelterDednsCargo.setUpdateUserId(user);
            shelterDednsCargo.setTimelySw(DcCommonBO.getTimelySwitch(shelterDednsCargo.getReportDt(),shelterDednsCargo.getDiscoveryDt()));            
            DcShelterDeductionsCargo oldDcShelterDeductionsCargo = new DcShelterDeductionsCargo();
            DcShelterDeductionsCollection coll = new DcShelterDeductionsCollection();
            DcCommonBO commonBo = new DcCommonBO();
            shelterDednsCollection.setCargo(shelterDednsCargo);            
			if ((edit != null && edit) || ((edit == null || edit == false) && (shelterDednsCargo.getVoidSw() != '\u0000') && (shelterDednsCargo
							.getHistNavInd() != '\u0000'))) {			
				if (shelterDednsCargo.getVoidSw() == 'N') {
					boolean parentFlag = commonBo.compareRecords(shelterDednsCargo,oldDcShelterDeductionsCargo, coll,true);
					if (parentFlag) {
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",shelterDednsCargo);
						DcCommonBO.updateCaseDataChange(request,
								shelterDednsCargo.getEffBeginDt(),
								shelterDednsCargo.getEffEndDt(),shelterDednsCargo.getReportDt(),user);
					}										
					shelterDednsCollection.update(shelterDednsCollection);
					DcCommonBO.createIncomeExpenseTaskForCollection(shelterDednsCollection, indvDetailsCargo);
					processPaymentsAtEoLUW(request, userInfo, shelterDednsCargo, paymentsCollArr);
					if(parentFlag || childFlag){
						DcCommonBO.sendAlert(caseNum, userInfo,(String)request.get("CASE_MODE"),parentPageId);	
						request.put("LUW_DATA_CHANGED_SW", "Y");
					}
					else{
						request.put("LUW_DATA_CHANGED_SW", "N");
					}
				}				
			} else {
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",shelterDednsCargo);
				DcCommonBO.updateCaseDataChange(request,shelterDednsCargo.getEffBeginDt(),shelterDednsCargo.getEffEndDt(),shelterDednsCargo.getReportDt(),user);				
				shelterDednsCollection.update(shelterDednsCollection);
				DcCommonBO.createIncomeExpenseTaskForCollection(shelterDednsCollection, indvDetailsCargo);
				processPaymentsAtEoLUW(request, userInfo, shelterDednsCargo , paymentsCollArr);
				DcCommonBO.sendAlert(caseNum, userInfo,(String)request.get("CASE_MODE"),parentPageId);
				DcProfileUpdateBO.updateProfileForAdd(shelterDednsCargo.getIndvId(),caseNum,parentPageId);				
				request.put("LUW_DATA_CHANGED_SW", "Y");				
			}
            if(null != paymentsCollArr){            	
			    paymentsCollArr = fetchExpenseAvgRecords(paymentsCollArr);
			    double firstMonthlyAmt = processPaymentsCalculations(userInfo, shelterDednsCargo,paymentsCollArr,indvDetailsCargo);
			    shelterDednsCargo.setMonthlyAmt(firstMonthlyAmt);
			    updateMonthlyAmount(shelterDednsCargo);
            }
            shelterDednsCargo = shelterDednsCollection.getCargo();
            return;
        }catch(Exception e) {
            Debug.println("Exception in method in DcShelterDeductionBOaddUpdateRecord"
                    + e);
            throw e;
        }
    }
    /**
	 * @param userInfo
	 * @param shelterDednsCargo
	 * @param paymentsCollArr
	 * @param indvDetailsCargo 
	 * @throws Exception
	 */
	private double processPaymentsCalculations(User userInfo, DcShelterDeductionsCargo shelterDednsCargo,
			DcShelterDedPaymentsCollection[] paymentsCollArr, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		boolean firstAmtFound = false;
		double firstAmt = 0.0;
		double lastMonthAmt = 0.0;
		DcShelterDedPaymentsCargo[] dedPaymentsCargo = null;
		for (int i = 0; (paymentsCollArr != null && i < paymentsCollArr.length); i++) {
			if (paymentsCollArr[i].getResults() != null
					&& paymentsCollArr[i].getResults().length > 0) {
				dedPaymentsCargo = paymentsCollArr[i].getResults();
			}
		}
		if (dedPaymentsCargo != null) {
			List<Date> dates = new ArrayList<Date>();
			// create calendar object and set begin date to the first payment date
			Calendar beginCalendar = Calendar.getInstance();
			// create another calendar representing the worksheet end date
			Calendar finishCalendar = Calendar.getInstance();
			// populate dates
			beginCalendar.setTimeInMillis(shelterDednsCargo
					.getFirstPymntDt().getTime());
			finishCalendar.setTimeInMillis(shelterDednsCargo
					.getWorksheetEndDt().getTime());
			// loop through and add dates to list
			while (beginCalendar.before(finishCalendar)) {
				// add current month to list
				dates.add(beginCalendar.getTime());
				// increment by one month
				beginCalendar.add(Calendar.MONTH, 1);
			}
			Map<Date, Double> map = new HashMap<Date, Double>();
			Map<Date, Double> mapDefault = new HashMap<Date, Double>();
            for (int i = 0; i < dates.size(); i++) {
                double monthlyAmt = 0.0;
                Date d = dates.get(i);
                boolean amountPresent = false;
                for (DcShelterDedPaymentsCargo cargo : dedPaymentsCargo) {		                	
                    if (cargo.getPaymentDt().getMonth() == d.getMonth()
                            && cargo.getPaymentDt().getYear() == d.getYear()) {   
                    	amountPresent = true;    
                        if ("QU".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd()
                                )) {
                            monthlyAmt += (double) (cargo.getPaymentAmt() );
                         } else if ("AN".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd())) {
                            monthlyAmt += (double) (cargo.getPaymentAmt());
                        } else if ("SA".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd())) {
                            monthlyAmt += (double) ((cargo.getPaymentAmt()));
                        } else {
                        	monthlyAmt += (double) (cargo.getPaymentAmt());
                        }
                    }
                    
                }
                if(amountPresent && "QU".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd())){
                	Calendar cal = Calendar.getInstance();
                	cal.setTime(d);
                	//for quarterly as well as yearly and semiannually amount is divided by number of months
                	monthlyAmt = (monthlyAmt / 3);
                	map.put(d, monthlyAmt);
                	for(int k = 0; k < 2; k++){
                		cal.add(Calendar.MONTH, 1);
                		map.put(cal.getTime(), monthlyAmt);
                	}                
                }
                else if(amountPresent && "AN".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd())){
                	Calendar cal = Calendar.getInstance();
                	cal.setTime(d);
                	//for quarterly as well as yearly and semiannually amount is divided by number of months
                	monthlyAmt = (monthlyAmt / 12);
                	map.put(d, monthlyAmt);
                	for(int k = 0; k < 11; k++){
                		cal.add(Calendar.MONTH, 1);
                		map.put(cal.getTime(), monthlyAmt);
                	}                
                }
                else if(amountPresent && "SA".equalsIgnoreCase(shelterDednsCargo.getFrequencyCd())){
                	Calendar cal = Calendar.getInstance();
                	cal.setTime(d);
                	//for quarterly as well as yearly and semiannually amount is divided by number of months
                	monthlyAmt = (monthlyAmt / 6);
                	map.put(d, monthlyAmt);
                	for(int k = 0; k < 5; k++){
                		cal.add(Calendar.MONTH, 1);
                		map.put(cal.getTime(), monthlyAmt);
                	}                
                }
	            else{
	            	if(!map.containsKey(d) && amountPresent){
	                	map.put(d, monthlyAmt);
	                	lastMonthAmt = monthlyAmt;
	                	for(Map.Entry<Date, Double> e : mapDefault.entrySet()){
	                		if(!map.containsKey(e.getKey())){
	                			map.put(e.getKey(), e.getValue());
	                		}
	                	}
	                }
	                else if(!map.containsKey(d) && !amountPresent){
	                	monthlyAmt = lastMonthAmt;
	                	mapDefault.put(d, monthlyAmt);
	                }
	            }
                if (!firstAmtFound && amountPresent) {
                    firstAmtFound = true;
                    firstAmt = monthlyAmt;
                }
            }
			DcShelterExpenseCalcCollection shelterExpenseCalcColl = getExpenseCalculations(shelterDednsCargo);
			if (null != shelterExpenseCalcColl && shelterExpenseCalcColl.getResultsSize() > 0) {
				DcShelterExpenseCalcCollection updateColl = new DcShelterExpenseCalcCollection();
				DcShelterExpenseCalcCollection insertColl = new DcShelterExpenseCalcCollection();
				//update existing monthly amount if the dates are matching with calculated values
				for(int j=0; j < shelterExpenseCalcColl.size(); j++){
					DcShelterExpenseCalcCargo cargo = (DcShelterExpenseCalcCargo) shelterExpenseCalcColl.get(j);
					Date d = new Date(cargo.getExpBeginDt().getTime());
					if(map.containsKey(d)){
						cargo.setMonthlyAmt(map.get(d));
						updateColl.add(cargo);
						map.remove(d);
					}
				}
				//insert new monthly amounts for remaining values
				for(Map.Entry<Date, Double> e : map.entrySet()){
					DcShelterExpenseCalcCargo cargo = new DcShelterExpenseCalcCargo();
					cargo.setExpBeginDt(new Timestamp(e.getKey().getTime()));
					cargo.setMonthlyAmt(e.getValue());
					cargo.setIndvId(shelterDednsCargo.getIndvId());
					cargo.setSequenceNum(shelterDednsCargo.getSequenceNum());
					cargo.setCreateDt(updateDate);
					cargo.setCreateUserId(userInfo.getUserId());
					insertColl.add(cargo);
				}
				if(!updateColl.isEmpty()){
					updateColl.update(updateColl);
					DcCommonBO.createIncomeExpenseTaskForCollection(updateColl, indvDetailsCargo);
				}
				if(!insertColl.isEmpty()){
					insertColl.insert(insertColl);
					DcCommonBO.createIncomeExpenseTaskForCollection(insertColl, indvDetailsCargo);
				}					
			} else {
				shelterExpenseCalcColl = new DcShelterExpenseCalcCollection();
				Set<Date> keySet = map.keySet();
				Iterator<Date> it = keySet.iterator();
				while(it.hasNext()) {
					DcShelterExpenseCalcCargo shelterExpenseCalcCargo = new DcShelterExpenseCalcCargo();
					Date expenseDt = it.next();
					Timestamp expenseTs = new Timestamp(expenseDt.getTime());
					shelterExpenseCalcCargo.setExpBeginDt(expenseTs);
					shelterExpenseCalcCargo.setMonthlyAmt(map.get(expenseDt));
					shelterExpenseCalcCargo.setIndvId(shelterDednsCargo.getIndvId());
					shelterExpenseCalcCargo.setSequenceNum(shelterDednsCargo.getSequenceNum());
					shelterExpenseCalcColl.add(shelterExpenseCalcCargo);
				}
				shelterExpenseCalcColl.insert(shelterExpenseCalcColl);
				DcCommonBO.createIncomeExpenseTaskForCollection(shelterExpenseCalcColl, indvDetailsCargo);
			}
		}
		return firstAmt;
	}
	
	public void deletePaymentsCalculations(DcShelterDeductionsCargo shelterDednsCargo, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception{
		DcShelterExpenseCalcCollection shelterExpenseCalcColl = new DcShelterExpenseCalcCollection();
		shelterExpenseCalcColl = getExpenseCalculations(shelterDednsCargo);
		shelterExpenseCalcColl.delete(shelterExpenseCalcColl);
		DcCommonBO.createIncomeExpenseTaskForCollection(shelterExpenseCalcColl, indvDetailsCargo);
	}
    
    /**
	 * Method to check that the required fields of the shelter deduction are filled
	 * @throws Exception if all required fields are not entered
	 */
    public void processDetails() throws Exception {
        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        Object[] objectFields = new Object[2];
        String[] objectStrings = new String[2];
        objectFields[0] = shelterDednsCargo.getExpenseTypeCd();
        objectStrings[0] = "Shelter Expense Type";
        longFields[0] = shelterDednsCargo.getIndvId();
        longStrings[0] = "Name";
        objectFields[1] = shelterDednsCargo.getEffBeginDt();
        objectStrings[1] = "Effective Begin Date";
        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);
        if(places.length() > 0) {
        	ArrayList errorList = new ArrayList();
        	ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");	
			throw new GenericValidationException(errorList,
                placeHolders);
        }        
    }
    
    public void checkIfFilled(long[] longFields, String[] longStrings)
    throws Exception {
        for(int i = 0; i < longFields.length; i++) {
            if(longFields[i] == 0) {
                places.append("," + longStrings[i]);
            }
        }
    }
    
    public void checkIfFilled(Object[] objectFields, String[] objectStrings)
    throws Exception {
        for(int i = 0; i < objectFields.length; i++) {
            if(objectFields[i] == null) {
                places.append("," + objectStrings[i]);
            }
        }        
    }
    
    public boolean processPaymentsAtEoLUW(Map request, User userInfo, DcShelterDeductionsCargo tempCargo,
             DcShelterDedPaymentsCollection[] paymentsCollArr) throws Exception{
         boolean dataChange = false;
         FwCalendar calendar = FwCalendar.getInstance();
         FwDate date = calendar.getDate();
         Timestamp updateDate = date.getTimestamp();
         Debug.println("beginning of method in DcShelterDeductionBO insertPaymentsAtEoLUW");
         DcShelterDedPaymentsCollection deleteColl = null;
         DcShelterDedPaymentsCollection insertColl = null;
         DcShelterDedPaymentsCollection updateColl = null;
         DcShelterDedPaymentsCollection loadColl = null;
         List<DcShelterDedPaymentsCargo> paymentList = new ArrayList<DcShelterDedPaymentsCargo>();
         DcShelterDedPaymentsCargo[] paymentArray = null;
         boolean del = true;
         boolean upd = true;
         int size = 0;
         
         VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
         VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO
				.getIndvCargo(tempCargo.getIndvId(), indvDetailsColl);
         try {
                if (paymentsCollArr != null) {
                    deleteColl = paymentsCollArr[0];
                    updateColl = paymentsCollArr[1];
                    insertColl = paymentsCollArr[2];
                    loadColl   = paymentsCollArr[3];
         			validationOnEffdates(tempCargo, updateColl, insertColl, loadColl);
                }
                
                if (deleteColl != null) {
                    size = deleteColl.size();
                    
                    for (int i = 0; i < size; i++) {
                        if (null != deleteColl.getResults(i).getPaymentDt()) {
                            deleteColl.getResults(i).setVoidSw('Y');
                            deleteColl.getResults(i).setIndvId(tempCargo.getIndvId());
                            deleteColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                            if(deleteColl.getResults(i).getHistorySeq()<= 0){
                             	  del = false;
                            	  break;
                              } else {
                            	  paymentList.add(deleteColl.getResults(i));                            	  
                              }                                                    
                        }
                    }
                    if ((paymentList.size() > 0) && (del)){                    	
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
        				DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),tempCargo.getReportDt(),user);                        
                        paymentArray = new DcShelterDedPaymentsCargo[paymentList.
                                                                  size()];
                        deleteColl.setResults(paymentList.toArray(paymentArray));
                        deleteColl.delete(deleteColl);
                        DcCommonBO.createIncomeExpenseTaskForCollection(deleteColl, indvDetailsCargo);
                        paymentsCollArr[0] = deleteColl;
                    }
                }
                size = 0;
                if (updateColl != null) {
                	paymentList = new ArrayList<DcShelterDedPaymentsCargo>();
                    size = updateColl.size();
                    for (int i = 0; i < size; i++) {
                        if (null != updateColl.getResults(i).getPaymentDt()) {
                            updateColl.getResults(i).setVoidSw('N');
                            updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
                            updateColl.getResults(i).setUpdateDt(updateDate);
                            updateColl.getResults(i).setReportDt(tempCargo.getReportDt());
                            updateColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                            updateColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
                            updateColl.getResults(i).setIndvId(tempCargo.getIndvId());
                            updateColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                            if(updateColl.getResults(i).getHistorySeq()<= 0){
                          	  	      upd = false;
                          	  	      break;
                            } else {
                              	   paymentList.add(updateColl.getResults(i));
                            }                                 	                                                                                      
                        }
                    }
                    if ((paymentList.size() > 0) && (upd)) {
                    	dataChange = true;
                    	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
        				DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),tempCargo.getReportDt(),user);                        
                    	paymentArray = new DcShelterDedPaymentsCargo[paymentList.size()];
                        updateColl.setResults(paymentList.toArray(paymentArray));
                        updateColl.update(updateColl);
                        DcCommonBO.createIncomeExpenseTaskForCollection(updateColl, indvDetailsCargo);
                        paymentsCollArr[1] = updateColl;
                    }
                }
                size = 0;
                if (insertColl != null) {
                    size = insertColl.size();
                    paymentList = new ArrayList<DcShelterDedPaymentsCargo>();
                    for (int i = 0; i < size; i++) {
                        if (null != insertColl.getResults(i).getPaymentDt()) {
                            insertColl.getResults(i).setVoidSw('N');
                            insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
                            insertColl.getResults(i).setCreateDt(updateDate);
                            insertColl.getResults(i).setReportDt(tempCargo.getReportDt());
                            insertColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                            insertColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));
                            insertColl.getResults(i).setIndvId(tempCargo.getIndvId());
                            insertColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                            paymentList.add(insertColl.getResults(i));                                                      
                        }                        
                    }
                    if (paymentList.size() > 0) {
                    	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
        				DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),tempCargo.getReportDt(),user);
                    	dataChange = true;
                    	paymentArray = new DcShelterDedPaymentsCargo[paymentList.size()];
                        insertColl.setResults(paymentList.toArray(paymentArray));
                        insertColl.insert(insertColl);
                        DcCommonBO.createIncomeExpenseTaskForCollection(insertColl, indvDetailsCargo);
                        paymentsCollArr[2] = insertColl;
                    }
                }
                size = 0;
                if (loadColl != null) {
                    size = loadColl.size();
                    paymentList = new ArrayList<DcShelterDedPaymentsCargo>();
                    for (int i = 0; i < size; i++) {
                        if (null != loadColl.getResults(i).getPaymentDt()) {
                            loadColl.getResults(i).setVoidSw('N');
                            loadColl.getResults(i).setCreateUserId(userInfo.getUserId());
                            loadColl.getResults(i).setCreateDt(updateDate);
                            loadColl.getResults(i).setReportDt(tempCargo.getReportDt());
                            loadColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                            loadColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(),tempCargo.getDiscoveryDt()));                            
                            loadColl.getResults(i).setIndvId(tempCargo.getIndvId());
                            loadColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());    
                            paymentList.add(loadColl.getResults(i));                                                      
                        }                        
                    }
                    if (paymentList.size() > 0) {
                    	paymentArray = new DcShelterDedPaymentsCargo[paymentList.size()];
                    	loadColl.setResults(paymentList.toArray(paymentArray));
                        paymentsCollArr[2] = loadColl;
                    }
                }
                return dataChange;                
            } catch (Exception e) {
                Debug.println("Exception in method in DcShelterDeductionBO processPaymentsAtEoLUW"
                        + e);
                throw e;
            }
    }
    
    public void validationOnEffdates(DcShelterDeductionsCargo parentCargo,
			DcShelterDedPaymentsCollection tempDCRVACollLoaded,
			DcShelterDedPaymentsCollection tempDCRVACollInsert,
			DcShelterDedPaymentsCollection tempDCRVACollUpdate)throws GenericValidationException, GenericRunTimeException,
			Exception {
		DcShelterDedPaymentsCargo[] DCPayLoadCargos = null;
		DcShelterDedPaymentsCargo[] DCPayInsertCargos = null;
		DcShelterDedPaymentsCargo[] DCPayUpdateCargos = null;
		try {
			// Check all the records of each collection; any invalid record
			// throws a GenericValidationException
			DCPayLoadCargos = tempDCRVACollLoaded.getResults();
			int len = DCPayLoadCargos.length;
			for (int i = 0; i < len; i++) {
				if (len > 0) {
					checkDateIntegrity(parentCargo, DCPayLoadCargos[i]);
				}
			}
			DCPayInsertCargos = tempDCRVACollInsert.getResults();
			int insertLen = DCPayInsertCargos.length;
			for (int i = 0; i < insertLen; i++) {
				if (insertLen > 0) {
					checkDateIntegrity(parentCargo, DCPayInsertCargos[i]);
				}
			}
			DCPayUpdateCargos = tempDCRVACollUpdate.getResults();
			int updateLen = DCPayUpdateCargos.length;
			for (int i = 0; i < updateLen; i++) {
				if (updateLen > 0) {
					checkDateIntegrity(parentCargo, DCPayUpdateCargos[i]);
				}
			}
		} catch (GenericValidationException ex) {
			throw ex;
		} catch (Exception e) {
			throw e;
		}
	}
    
	private void checkDateIntegrity(DcShelterDeductionsCargo cargo,
			DcShelterDedPaymentsCargo payExpenseCargo)
			throws GenericValidationException, GenericRunTimeException,
			Exception {
		boolean paymentExpenseDtFlag = true;

		log(7, "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
				+ payExpenseCargo.getPaymentDt() +
				"--EFF.BEG.DT." + cargo.getEffBeginDt() +
				"--EFF.END DT." + cargo.getFinalDt());

		if (null != payExpenseCargo.getPaymentDt() && null != cargo.getFinalDt()) {
			if (payExpenseCargo.getPaymentDt().after(cargo.getFinalDt()) && (null != payExpenseCargo.getPaymentAmt() && payExpenseCargo.getPaymentAmt() != 0.00)) {
				paymentExpenseDtFlag = false;
			}
		}
		if (!paymentExpenseDtFlag) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String[] params = new String[1];
			params[0] = sdf.format(cargo.getFinalDt());
			throw getValidationException("21759", params);
		}
	}

    /**
     * Method used when a validation error needs to throw either by itself or does not require any record numbers in error
     * @param errorCode
     * @param placeHolder
     * @return
     * @throws Exception
     */
    private GenericValidationException getValidationException(String errorCode, String[] placeHolder)
    throws Exception {
        GenericValidationException returnEx = null;
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        StringBuffer sb = new StringBuffer();
        errorList.add(errorCode);
        if(placeHolder != null) {
            int size = placeHolder.length;        
            for(int i = 0; i < size; i ++) {
                if(i > 0) {
                    sb.append("|");
                }
                sb.append(placeHolder[i]);
            }
            placeHolders.add(sb.toString());
        }
        returnEx = new GenericValidationException(errorList, placeHolders);
        return returnEx;
    }
    
	public List loadVrfFilterValues(Map request) throws Exception {
		ArrayList vrfListDisplay = new ArrayList();
		ArrayList vrfListValue = new ArrayList();
		ArrayList returnList = new ArrayList();
		RefTableData rtd = null;
		String name = null;		
		try {
			// Load Verification Reference Table
			Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,
					"SUPPORTDEDUCTIONVRF");
			Iterator keys = VRFData.keySet().iterator();
			while (keys.hasNext()) {
				name = (String) keys.next();				
				rtd = new RefTableData();
				rtd = (RefTableData) VRFData.get(name);
				Debug.println("Code :"	+ rtd.getRefrTableCode());
				Debug.println("Desc :" + rtd.getRefrTableDesc());
				Map filtervalue = rtd.refrTableAddiData;
				Iterator filterColumns = filtervalue.entrySet().iterator();
				while (filterColumns.hasNext()) {
					Map.Entry me = (Map.Entry) filterColumns.next();
					if ((String) me.getValue() != null){
						if ("Y".equalsIgnoreCase((String) me.getValue()))  {
							vrfListDisplay.add(rtd.getRefrTableCode());
							vrfListValue.add((String) me.getKey());
						}
					}
				}
			}
			returnList.add(0, vrfListDisplay);
			returnList.add(1, vrfListValue);
			return returnList;
		} catch (Exception e) {
			Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ",e);
			throw e;
		}
	}
	
	public void setAmountPerMonthForExpense(DcShelterDeductionsCargo cargo){
		DcShelterDedPaymentsCollection paymentsColl = new DcShelterDedPaymentsCollection();
		DcShelterDedPaymentsCargo paymentsCargo = new DcShelterDedPaymentsCargo();
		paymentsCargo.setIndvId(cargo.getIndvId());
		paymentsCargo.setPaymentDt(new Timestamp(getFirstDayOfMonth(cargo.getEffBeginDt()).getTime()));	
		paymentsCargo.setSequenceNum(cargo.getSequenceNum());	
		paymentsColl.setCargo(paymentsCargo);
		try{
			DcShelterDedPaymentsCargo[] paymentsCargos = (DcShelterDedPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");
			if((null != paymentsCargos) && (paymentsCargos.length > 0)){
				Calendar cal1 = Calendar.getInstance();
				Calendar cal2 = Calendar.getInstance();
				cal1.setTimeInMillis(paymentsCargos[0].getPaymentDt().getTime());
				double amount = (double) paymentsCargos[0].getPaymentAmt();
				for(int indx = 1; indx < paymentsCargos.length; indx++){
					DcShelterDedPaymentsCargo payCargo = paymentsCargos[indx];
					cal2.setTimeInMillis(payCargo.getPaymentDt().getTime());
					if(cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)){
						amount += (double) payCargo.getPaymentAmt();						
					}
					else{
						break;
					}
				}
				cargo.setMonthlyAmt(amount);
			}	
			
		}
		catch(ApplicationException | FrameworkException e){
			log(7, "***** Exception occurred in DcShelterDedeuctionsBO:setAmountPerMonthForExpense while fetching payment records *****" + e);
		}		
	}
	
	/**
	 * Removes the payments without an amount from each collection
	 * @param coll
	 * @return
	 * @throws GenericValidationException 
	 */
	public DcShelterDedPaymentsCollection[] fetchExpenseAvgRecords(DcShelterDedPaymentsCollection[] coll) throws GenericValidationException, Exception {
		for(int i=0; i < coll.length; i++ ){
			Iterator<DcShelterDedPaymentsCargo> iterator = coll[i].iterator();
            while(iterator.hasNext()){
            	DcShelterDedPaymentsCargo cargo = iterator.next();
                if(null == cargo.getPaymentAmt()){
               	 	iterator.remove();
                }
            }
		}
		return coll;
	}
}
