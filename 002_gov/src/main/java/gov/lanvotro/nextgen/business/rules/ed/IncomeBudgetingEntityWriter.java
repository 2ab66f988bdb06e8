/*
 * Writes the budget rows that a rules engine produced for one individual's income into the budget
 * tables for that income type, merging them with the rows already stored. writeIbEntity turns the
 * first income's budget entities into cargos of the type picked by the income type code (EP, UI,
 * SE or RB). It puts them in a collection and hands that, with the parent income cargo, to
 * findAndUpdateBudgetRecords, or to findAndUpdateDummyBudgetRecords for a dummy EP write. Each of
 * these loads the stored rows for the same individual and sequence number. updateProcessForModes
 * then matches stored rows to recomputed ones by begin date, copies new values onto matches, voids
 * or closes unmatched stored rows according to the case mode and the Income flags, and passes the
 * merged collection to its update. The entities of the current call live in fields that each
 * writeIbEntity call overwrites.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IncomeBudgetingEntityWriter extends AbstractBO{
 
    /**
     * The individual entity, its income list, the first income, that income's budget list and the
     * budget being converted are held in fields that every writeIbEntity call overwrites, so after
     * a call they hold the state of that call.
     */
    private IEntity individual = null;
    private IEntity income = null;
    private IRList incomes = null;
    private IRList budgets = null;
    private IEntity budget = null;
	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    FwCalendar calendar = FwCalendar.getInstance();
    /**
     * currentDate is read once when the instance is built, so every CV audit timestamp written by
     * this instance carries that moment rather than the time of the write.
     */
    FwDate currentDate = calendar.getDate();

	//hashmap of days per month
    
    public static Map frequencyDays = null;
    
    static {
    	// Maps month numbers 1 to 12 to their day counts for every month except 2. February is
    	// left out so that getActualDaysForMonth falls back to the calendar, which knows leap
    	// years. Keys are autoboxed Integers, so lookups must also use Integer keys.
    	frequencyDays = new HashMap();
    	frequencyDays.put(1, 31); 
    	frequencyDays.put(3, 31); 
    	frequencyDays.put(5, 31); 
    	frequencyDays.put(7, 31); 
    	frequencyDays.put(8, 31); 
    	frequencyDays.put(10, 31); 
    	frequencyDays.put(12, 31); 
    	
    	frequencyDays.put(4, 30); 
    	frequencyDays.put(6, 30);
    	frequencyDays.put(9, 30);
    	frequencyDays.put(11, 30);
    
    }
    
    /**
     * Converts the budget entities of the individual's first income into cargo rows and hands them
     * to the merge for the income type. EP and UI share the first branch; any other code takes the
     * second, where only SE and RB build rows. caseMd CV stamps audit fields with CVIEB. A
     * non-null dummy sends EP down the dummy merge and makes UI use only its first row. A dummy
     * equal to "dummy" also sets the RB payment counts. parentCargo must be the income cargo type
     * that matches incomeType, or the cast after the loop throws ClassCastException.
     */
    public void writeIbEntity(IEntity  ibentity,IEntityFactory ef,Object parentCargo, String incomeType,String caseMd, String freq, 
    		Connection conn, String dummy, Income icme ) throws Exception
    {
    	try{
    	
    	
        individual = ibentity;
        incomes    = (IRList)individual.getIRObject("incomes");
        // Only the first income entity is read, and its budgets always come from the
        // employmentBudgets list, whatever the income type.
        income = (IEntity)incomes.get(0);
        budgets = (IRList)income.getIRObject("employmentBudgets");
        int budgetLen = budgets.size();
        // With an empty budget list nothing is built, no stored rows are loaded and no update
        // runs.
        if(budgetLen>0) {
        if (incomeType.equals("EP")|| incomeType.equals("UI")){
        	DcEmploymentBudgetCargo[] budgetCargos = new DcEmploymentBudgetCargo[budgetLen];
        	DcEmploymentBudgetCollection budgetColl=null;
        	// A non-null conn is given to each collection's constructor; otherwise the no-argument
        	// constructor is used. The same choice is made for every collection in this class.
        	if(conn!=null) {
        	 	budgetColl=new DcEmploymentBudgetCollection(conn);
        	}else
        		budgetColl=new DcEmploymentBudgetCollection();
        	DcUnearnedIncomeBudgetCargo[] UbudgetCargos = new DcUnearnedIncomeBudgetCargo[budgetLen];
        	DcUnearnedIncomeBudgetCollection UbudgetColl=null;
        	if(conn!=null) {
        	 	UbudgetColl=new DcUnearnedIncomeBudgetCollection(conn);
        	}else
        		UbudgetColl=new DcUnearnedIncomeBudgetCollection();
            // Each budget entity becomes the cargo at the same index i, so the array keeps the
            // order of the entity list.
            for(int i=0; i<budgetLen; i++) {
                budget = (IEntity)budgets.get(i);
                String sIndv = budget.getIRObject("indvid").toString();
                String sSeqNum = budget.getIRObject("empseqnum").toString();
                String sBbegDt = budget.getIRObject("budgetbegindt").toString();
                // Begin dates arrive as M/D/YYYY text and are split on the two slashes. For
                // example, "3/5/2024" gives month 3, day 5 and year 2024, which become the text
                // "2024-3-5 00:00:00"; Timestamp.valueOf accepts this without leading zeros. Text
                // without two slashes makes substring or parseInt throw, which ends the whole
                // call.
                int indexm =sBbegDt.indexOf('/');
                int imonth =Integer.parseInt(sBbegDt.substring(0,indexm));
                int indexD = sBbegDt.indexOf("/",indexm+1);
                int iDate =Integer.parseInt(sBbegDt.substring(indexm+1,indexD));
                int iyear =Integer.parseInt(sBbegDt.substring(indexD+1));
                Timestamp beg = Timestamp.valueOf(iyear+"-"+imonth+"-"+iDate+" 00:00:00");
                String sBEndDt = budget.getIRObject("budgetenddt").toString();
                int endMIndex =sBEndDt.indexOf('/');
                int endM =Integer.parseInt(sBEndDt.substring(0,endMIndex));
                int endDIndex = sBEndDt.indexOf("/",endMIndex+1);
                int endD =Integer.parseInt(sBEndDt.substring(endMIndex+1,endDIndex));
                int endY = Integer.parseInt(sBEndDt.substring(endDIndex+1));
                Timestamp end = null;
                // An end year of 9999 marks an open-ended budget and is stored as a null end date.
                // Any other year becomes midnight of the given day.
                if (endY==9999) { end = null; } else
                	end = Timestamp.valueOf(endY+"-"+endM+"-"+endD+" 00:00:00");

                
                if (incomeType.equals("EP")){
	                budgetCargos[i] = new DcEmploymentBudgetCargo();
	                budgetCargos[i].setIndvId(Long.parseLong(sIndv));
	                budgetCargos[i].setEmpSeqNum(Long.parseLong(sSeqNum));
	                budgetCargos[i].setBudgetBeginDt(beg);
	                budgetCargos[i].setBudgetEndDt(end);
	                	// In CV mode each EP row gets CVIEB as both create and update user, and
	                	// the instance's currentDate as both create and update time.
	                	if(caseMd.equals("CV")){
	                		budgetCargos[i].setCreateUserId("CVIEB");
	                		budgetCargos[i].setUpdateUserId("CVIEB");
	                		budgetCargos[i].setCreateDt(currentDate.getTimestamp());
	                		budgetCargos[i].setUpdateDt(currentDate.getTimestamp());
	                	}
                } else if(incomeType.equals("UI")){
                	UbudgetCargos[i] = new DcUnearnedIncomeBudgetCargo();
	                UbudgetCargos[i].setIndvId(Long.parseLong(sIndv));
	                UbudgetCargos[i].setUnearnedSeqNum(Long.parseLong(sSeqNum));
	                UbudgetCargos[i].setBudgetBeginDt(beg);
	                UbudgetCargos[i].setBudgetEndDt(end);
	                	// UI rows get the CV audit stamp only when dummy is null, unlike EP rows,
	                	// which get it in CV mode whatever dummy holds.
	                	if(dummy==null && caseMd.equals("CV")){
	                		UbudgetCargos[i].setCreateUserId("CVIEB");
	                		UbudgetCargos[i].setUpdateUserId("CVIEB");
	                		UbudgetCargos[i].setCreateDt(currentDate.getTimestamp());
	                		UbudgetCargos[i].setUpdateDt(currentDate.getTimestamp());
	                	}
                	
                }
            } //end for loop
            if (incomeType.equals("EP")){
                DcEmploymentCargo sparentCargo = (DcEmploymentCargo)parentCargo;
                // Without dummy the whole array becomes the collection's results and goes through
                // the normal employment merge.
                if(dummy==null) {
                	budgetColl.setResults(budgetCargos);
                	findAndUpdateBudgetRecords(budgetColl, sparentCargo, caseMd, conn, icme);
                }
				else{
					// For a dummy EP write only the first built row is used. Its end date is
					// cleared so it is open-ended, and it becomes the collection's single cargo
					// for the dummy merge. budgetLen is above zero here, so index 0 exists.
					DcEmploymentBudgetCargo dummyBudget=budgetCargos[0];
					dummyBudget.setBudgetEndDt(null);
					budgetColl.setCargo(dummyBudget);
					findAndUpdateDummyBudgetRecords(budgetColl, sparentCargo, caseMd, conn, icme);
					}
            }else if (incomeType.equals("UI")){
                // UI uses the normal merge in both cases. dummy only decides whether the full
                // array or just the first row, with its end date cleared, is placed in the
                // collection.
                DcUnearnedIncomeCargo UsparentCargo = (DcUnearnedIncomeCargo)parentCargo;
                if(dummy==null)
                	UbudgetColl.setResults(UbudgetCargos);
                else{
                	DcUnearnedIncomeBudgetCargo dummyBudget=UbudgetCargos[0];
					dummyBudget.setBudgetEndDt(null);
                	UbudgetColl.setCargo(dummyBudget);
                	}
                findAndUpdateBudgetRecords(UbudgetColl, UsparentCargo, caseMd, conn, icme);
            }
        } else {
        	// Any code other than EP and UI lands here, but only SE and RB fill rows. Every budget
        	// entity is read for all five amount attributes. A missing attribute makes toString
        	// throw NullPointerException, even for SE.
        	DcSelfEmpIncomeBudgetCargo[] budgetCargos = new DcSelfEmpIncomeBudgetCargo[budgetLen];
        	DcSelfEmpIncomeBudgetCollection budgetColl=null;
        	if(conn!=null) {
        	 	budgetColl=new DcSelfEmpIncomeBudgetCollection(conn);
        	}else
        		budgetColl=new DcSelfEmpIncomeBudgetCollection();
        	DcRoomBoardIncBudgetCargo[] RbudgetCargos = new DcRoomBoardIncBudgetCargo[budgetLen];
        	DcRoomBoardIncBudgetCollection RbudgetColl=null;
        	if(conn!=null) {
        	 	RbudgetColl=new DcRoomBoardIncBudgetCollection(conn);
        	}else
        		RbudgetColl=new DcRoomBoardIncBudgetCollection();
            for(int i=0; i<budgetLen; i++) {
                budget = (IEntity)budgets.get(i);
                String sIndv = budget.getIRObject("indvid").toString();
                String sSeqNum = budget.getIRObject("empseqnum").toString();
                String sBbegDt = budget.getIRObject("budgetbegindt").toString();
                int indexm =sBbegDt.indexOf('/');
                int imonth =Integer.parseInt(sBbegDt.substring(0,indexm));
                int indexD = sBbegDt.indexOf("/",indexm+1);
                int iDate =Integer.parseInt(sBbegDt.substring(indexm+1,indexD));
                int iyear =Integer.parseInt(sBbegDt.substring(indexD+1));
                Timestamp beg = Timestamp.valueOf(iyear+"-"+imonth+"-"+iDate+" 00:00:00");
                String sBEndDt = budget.getIRObject("budgetenddt").toString();
                int endMIndex =sBEndDt.indexOf('/');
                int endM =Integer.parseInt(sBEndDt.substring(0,endMIndex));
                int endDIndex = sBEndDt.indexOf("/",endMIndex+1);
                int endD =Integer.parseInt(sBEndDt.substring(endMIndex+1,endDIndex));
                int endY = Integer.parseInt(sBEndDt.substring(endDIndex+1));
                Timestamp end = null;
                if (endY==9999) { end = null; } else
                	end = Timestamp.valueOf(endY+"-"+endM+"-"+endD+" 00:00:00");
                String sBudAmt = budget.getIRObject("cashbudgetedamt").toString();
                String sProjAmt = budget.getIRObject("projectionamt").toString();
                String sPriorMaBudAmt = budget.getIRObject("priormabudgetedamt").toString();
                String sExpAmt = budget.getIRObject("totalExpenseAmt").toString();
                String sExpProjAmt = budget.getIRObject("expenseProjectionAmt").toString();
                String budgetTypeCd = null;
                // The budget type code is OT only when incometypecd is present and equals OT; a
                // missing or different code gives SE. RB rows store it, and the RB matching and
                // continuity checks compare it.
                if(budget.getIRObject("incometypecd")!=null && budget.getIRObject("incometypecd").stringValue().equals("OT"))
                	budgetTypeCd = "OT";
                else
                	budgetTypeCd = "SE";

                if (incomeType.equals("SE")){
	                budgetCargos[i] = new DcSelfEmpIncomeBudgetCargo();
	                budgetCargos[i].setIndvId(Long.parseLong(sIndv));
	                budgetCargos[i].setSelfEmpSeqNum(Long.parseLong(sSeqNum));
	                budgetCargos[i].setBudgetBeginDt(beg);
	                budgetCargos[i].setBudgetEndDt(end);
	                	if(caseMd.equals("CV")){
	                		budgetCargos[i].setCreateUserId("CVIEB");
	                		budgetCargos[i].setUpdateUserId("CVIEB");
	                		budgetCargos[i].setCreateDt(currentDate.getTimestamp());
	                		budgetCargos[i].setUpdateDt(currentDate.getTimestamp());
	                	}
                } else if(incomeType.equals("RB")){
                	RbudgetCargos[i] = new DcRoomBoardIncBudgetCargo();
	                RbudgetCargos[i].setIndvId(Long.parseLong(sIndv));
	                RbudgetCargos[i].setRoomBoardSeqNum(Long.parseLong(sSeqNum));
	                RbudgetCargos[i].setBudgetBeginDt(beg);
	                RbudgetCargos[i].setBudgetEndDt(end);
	                // The MA budgeted and projected amounts start as copies of the budgeted and
	                // projection amounts.
	                RbudgetCargos[i].setBudgetedAmt(Float.parseFloat(sBudAmt));
	                RbudgetCargos[i].setProjectionAmt(Float.parseFloat(sProjAmt));
	                RbudgetCargos[i].setMaBudgetAmt(Float.parseFloat(sBudAmt));
	                RbudgetCargos[i].setMaProjectedAmt(Float.parseFloat(sProjAmt));
	                // Only when dummy equals "dummy" does an RB row get one expected and zero
	                // received payments. Otherwise the cargo keeps its defaults for both counts.
	                if(dummy!=null && dummy.equals("dummy")){
	                	RbudgetCargos[i].setPaymentsExpected(1L);
	                	RbudgetCargos[i].setPaymentsReceived(0L);
	                }
	                RbudgetCargos[i].setPriorMaBudgetedAmt(Float.parseFloat(sPriorMaBudAmt));
	                RbudgetCargos[i].setTotalExpenseAmt(Float.parseFloat(sExpAmt));
	                RbudgetCargos[i].setBudgetTypeCd(budgetTypeCd);
	                	if(caseMd.equals("CV")){
	                		RbudgetCargos[i].setCreateUserId("CVIEB");
	                		RbudgetCargos[i].setUpdateUserId("CVIEB");
	                		RbudgetCargos[i].setCreateDt(currentDate.getTimestamp());
	                		RbudgetCargos[i].setUpdateDt(currentDate.getTimestamp());
	                	}
	                // a later budget without amounts takes over the previous budget's amounts
	                if(i!=0 && RbudgetCargos[i].getBudgetBeginDt().after(RbudgetCargos[i-1].getBudgetBeginDt())){
	                	// Carry-over applies only when this row begins strictly after the previous
	                	// one, its budgeted and projected amounts are both zero, and the previous
	                	// projection is nonzero. The previous row may itself have been filled this
	                	// way, so a run of empty months all take the last nonzero amounts. For
	                	// example, with 200/250 in March and zeros in April and May, April and May
	                	// both become 200/250.
	                	if(RbudgetCargos[i].getBudgetedAmt()==0.0 && RbudgetCargos[i].getProjectionAmt()==0.0
	                			&& RbudgetCargos[i-1].getProjectionAmt()!=0.0){
	                		RbudgetCargos[i].setBudgetedAmt(RbudgetCargos[i-1].getBudgetedAmt());
	                		RbudgetCargos[i].setProjectionAmt(RbudgetCargos[i-1].getProjectionAmt());
	                		RbudgetCargos[i].setMaBudgetAmt(RbudgetCargos[i-1].getBudgetedAmt());
	                		RbudgetCargos[i].setMaProjectedAmt(RbudgetCargos[i-1].getProjectionAmt());
	                	}
	                	// A zero total expense takes this same budget entity's
	                	// expenseProjectionAmt, not the previous row's expense, and only when that
	                	// projection is nonzero. This runs only when the row begins after the
	                	// previous one.
	                	if(RbudgetCargos[i].getTotalExpenseAmt()==0.0 && Float.parseFloat(sExpProjAmt)!=0.0F){
	                		RbudgetCargos[i].setTotalExpenseAmt(Float.parseFloat(sExpProjAmt));
	                	}
	                }
                }
            } //end for loop
            // SE and RB always place the full array in the collection and use the normal merge;
            // dummy plays no part here.
            if (incomeType.equals("SE")){
                DcSelfEmpIncomeCargo sparentCargo = (DcSelfEmpIncomeCargo)parentCargo;
                budgetColl.setResults(budgetCargos);
                findAndUpdateBudgetRecords(budgetColl, sparentCargo, caseMd, conn, icme);
            }else if (incomeType.equals("RB")){
                DcRoomBoardIncomeCargo RsparentCargo = (DcRoomBoardIncomeCargo)parentCargo;
                RbudgetColl.setResults(RbudgetCargos);
                findAndUpdateBudgetRecords(RbudgetColl, RsparentCargo, caseMd, conn, icme);
            }
        }
    }
    } catch (Exception e) {
        // Any failure, including a date or amount parse error, is rethrown unchanged to the
        // caller.
        throw e;
    }
    }
	
	/**
	 * Loads the stored employment budget rows for the parent's individual and sequence number,
	 * then merges them into the recomputed collection. The merge passes the collection to update.
	 * The returned collection is the object passed in; writeIbEntity does not use it.
	 */
	private DcEmploymentBudgetCollection findAndUpdateBudgetRecords(DcEmploymentBudgetCollection recomputedBudgetColl, DcEmploymentCargo parentCargo, String caseMd, Connection conn, Income icme) throws Exception{
		DcEmploymentBudgetCargo[] budgetCargoArr = null;
		try{
			if(logger.isLoggable(this, 7))
				log(7, " parentCargo :" + parentCargo);
			// A null parent cargo yields a null array, which makes the merge skip the matching and
			// go straight to update.
			budgetCargoArr = retrieveBudgetedCargos(parentCargo, conn);
			if(logger.isLoggable(this, 7))
				log(7, " budgetCargoArr :" + budgetCargoArr);
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, caseMd, icme);
			if(logger.isLoggable(this, 7))
				log(7, " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " e x : " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Unearned income version of the same load-then-merge sequence, keyed on the unearned sequence
	 * number.
	 */
	private DcUnearnedIncomeBudgetCollection findAndUpdateBudgetRecords(DcUnearnedIncomeBudgetCollection recomputedBudgetColl, DcUnearnedIncomeCargo parentCargo, String caseMd, Connection conn, Income icme) throws Exception{
		DcUnearnedIncomeBudgetCargo[] budgetCargoArr = null;
		try{
			if(logger.isLoggable(this, 7))
				log(7, " parentCargo :" + parentCargo);
			budgetCargoArr = retrieveBudgetedCargos(parentCargo, conn);
			if(logger.isLoggable(this, 7))
				log(7, " budgetCargoArr :" + budgetCargoArr);
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, caseMd, icme);
			if(logger.isLoggable(this, 7))
				log(7, " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " e x : " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Builds a search cargo holding only the individual id and employment sequence number, then
	 * runs the named select findByIndvIdEmpSeq with a select size of 500. Returns null when
	 * parentCargo is null, without building a collection.
	 */
	private DcEmploymentBudgetCargo[] retrieveBudgetedCargos(DcEmploymentCargo parentCargo, Connection conn)throws Exception{
		DcEmploymentBudgetCargo searchCargo = new DcEmploymentBudgetCargo();
		DcEmploymentBudgetCollection searchColl = null;
		DcEmploymentBudgetCargo[] payBudgetCargoArr = null;
		try{
			
		   if(parentCargo != null) {
			   if(conn!=null)
			   		searchColl = new DcEmploymentBudgetCollection(conn);
			   else
				   searchColl = new DcEmploymentBudgetCollection();
			   if(logger.isLoggable(this, 7))
				   log(7, " parentCargo- : " + parentCargo);

				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setEmpSeqNum(parentCargo.getEmpSeqNum());
				
				searchColl.setCargo(searchCargo);
				searchColl.setSelectSize(500);
				
				
				payBudgetCargoArr = (DcEmploymentBudgetCargo[])searchColl.select("findByIndvIdEmpSeq");
				if(logger.isLoggable(this, 7))
					log(7, " payBudgetCargoArr : " + payBudgetCargoArr);
				
			}
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7, ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Same search for unearned budget rows, keyed on individual id and unearned sequence number
	 * through the findByIncomeBudget select.
	 */
	private DcUnearnedIncomeBudgetCargo[] retrieveBudgetedCargos(DcUnearnedIncomeCargo parentCargo, Connection conn)throws Exception{
		DcUnearnedIncomeBudgetCargo searchCargo = new DcUnearnedIncomeBudgetCargo();
		DcUnearnedIncomeBudgetCollection searchColl = null;
		DcUnearnedIncomeBudgetCargo[] payBudgetCargoArr = null;
		try{
			
		   if(parentCargo != null) {
			   if(conn!=null)
				   searchColl = new DcUnearnedIncomeBudgetCollection(conn);
			   else
				   searchColl = new DcUnearnedIncomeBudgetCollection();
			   if(logger.isLoggable(this, 7))
				   log(7, " parentCargo- : " + parentCargo);

				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setUnearnedSeqNum(parentCargo.getUnearnedSeqNum());
				
				searchColl.setCargo(searchCargo);
				searchColl.setSelectSize(500);
				
				payBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[])searchColl.select("findByIncomeBudget");
				if(logger.isLoggable(this, 7))
					log(7, " payBudgetCargoArr : " + payBudgetCargoArr);
				
			}
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7, ex.getMessage());
			throw ex;
		}
	}
	
	
	/**
	 * Merges stored employment rows into the recomputed collection. A stored row that matches on
	 * begin date, individual and sequence number takes the recomputed dates and replaces its
	 * counterpart. An unmatched row is voided and added when the income is not history income and
	 * either the mode is IN or the income is new. In PR, IR or RE mode an unmatched row is also
	 * closed or voided by the date rules below and added. With getDCSERRequestSw true, only
	 * matches are merged.
	 */
	private DcEmploymentBudgetCollection updateProcessForModes(DcEmploymentBudgetCargo[] budgetCargoArr, DcEmploymentBudgetCollection recomputedBudgetColl, String caseMd, Income icme)throws Exception{
		Object[] obj = new Object[3];
		int position = -1;
		DcEmploymentBudgetCargo updatedCargo = null;
		int len = 0, v=0;
		boolean recordExists = false, isAfter = false;
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){
				len = budgetCargoArr.length;
				if(!icme.getDCSERRequestSw()){
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							// The stored cargo, now carrying the recomputed dates, takes the place
							// of the recomputed cargo at the same index, so the collection holds
							// the stored row object there.
							recomputedBudgetColl.set(position, updatedCargo);
						}
						else{
							if(!icme.getHistoryIncome()&&(caseMd.equals("IN")||(icme.getNewIncome())))
								{budgetCargoArr[v].setVoidSw('Y'); 
								 recomputedBudgetColl.add(budgetCargoArr[v]);
								} 
							// In PR, IR and RE modes an open-ended stored row is always closed or
							// voided. A row that already has an end date is voided only under the
							// conditions checked further down.
							if(caseMd.equals("PR") || caseMd.equals("IR") || caseMd.equals("RE")){
							
									if(budgetCargoArr[v].getBudgetEndDt()==null){
										
										int actualDays = 0;
										Timestamp ts5 = null;
										
										// ts5 becomes the last day of the stored row's begin
										// month. For a begin date of 2024-02-10,
										// getActualDaysForMonth returns 29 from the calendar, so
										// ts5 is 2024-02-29.
										ts5 = (Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
										actualDays = getActualDaysForMonth((Timestamp)ts5.clone());
										ts5.setDate(actualDays);
										
										Timestamp tempDt = (Timestamp) budgetCargoArr[v].getBudgetBeginDt().clone();
										boolean continuous = false;
										FwDate ftempDt = getCalendarFromTimeStamp(tempDt);
										ftempDt.add(Calendar.MONTH,1);
										int year = ftempDt.get(Calendar.YEAR);
										int month=  ftempDt.get(Calendar.MONTH);
										// ftstempDt is the first day of the month after the begin
										// month. Adding one month to 2024-01-31 gives 2024-02-29,
										// and setting day 1 gives 2024-02-01, so a late begin day
										// never skips a month.
										ftempDt.set(year,month, 1);
										Timestamp ftstempDt = ftempDt.getTimestamp();
										// A recomputed row beginning on the first day of the
										// following month makes the stored row end on the last day
										// of its begin month.
										for(int i=0;i<recomputedBudgetColl.size();i++){
											if(recomputedBudgetColl.getResults(i).getBudgetBeginDt().equals(ftstempDt)){
												budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
												continuous = true;
												break;
											}
										}
										if(!continuous){
											// When no recomputed row starts in the next month, the
											// end date comes from the first recomputed row
											// instead.
											Timestamp uEndDt=recomputedBudgetColl.getResults(0).getBudgetEndDt();
											// An open-ended first recomputed row uses its begin date instead.
											Timestamp tempDt1=(Timestamp)(uEndDt!=null ? uEndDt : recomputedBudgetColl.getResults(0).getBudgetBeginDt()).clone();
											FwDate ftempDt1=getCalendarFromTimeStamp(tempDt1);
											Timestamp tempBegDt=(Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
										// A stored begin year of 9999 voids the row and leaves its
										// end date unchanged. getYear counts from 1900, hence the
										// added 1900.
										int begYear=tempBegDt.getYear();
										if((begYear+1900)==9999)
											budgetCargoArr[v].setVoidSw('Y');
										else{
											// The candidate end is the last day of the month
											// before the first recomputed row's end month, or its
											// begin month when it is open-ended. An end of
											// 2024-06-30 steps back to 2024-05-30, and the month's
											// maximum day gives 2024-05-31. If that date is not
											// strictly after the stored begin date, the row is
											// voided instead of closed.
											ftempDt1.add(Calendar.MONTH, -1);
											int year1 = ftempDt1.get(Calendar.YEAR);
											int month1 = ftempDt1.get(Calendar.MONTH);
											int days1 = ftempDt1.getActualMaximum(Calendar.DAY_OF_MONTH);
											ftempDt1.set(year1, month1, days1);
											Timestamp ftstempDt1=ftempDt1.getTimestamp();
											if(ftstempDt1.after(budgetCargoArr[v].getBudgetBeginDt())){
												budgetCargoArr[v].setBudgetEndDt((Timestamp)ftstempDt1.clone());
											}else{
												budgetCargoArr[v].setVoidSw('Y');
											}
										}
										}
										// Every path above either closes or voids the open-ended
										// stored row before it is added.
										recomputedBudgetColl.add(budgetCargoArr[v]);
									}
									
								else if((budgetCargoArr[v].getBudgetBeginDt().getYear()+ 1900 == 9999)||(budgetCargoArr[v].getBudgetEndDt()!=null &&
										budgetCargoArr[v].getBudgetBeginDt().after(budgetCargoArr[v].getBudgetEndDt()))||
										((icme.getTerminationDt()!=null && budgetCargoArr[v].getBudgetBeginDt().after(icme.getTerminationDt())) && (icme.getLatestPayDt()!=null && budgetCargoArr[v].getBudgetBeginDt().after(icme.getLatestPayDt())))) {
								 
								 // A stored row that already has an end date is voided and added
								 // only in three cases. Its begin year is 9999; or it begins after
								 // its own end date; or it begins after both the income's
								 // termination date and its latest pay date, both of which must be
								 // non-null. Otherwise it stays out of the collection.
								 budgetCargoArr[v].setVoidSw('Y');								 
								 recomputedBudgetColl.add(budgetCargoArr[v]);
							 }
							
						}
					}
					}
				}
				else{
					// With the DCSER switch set, stored rows are only matched and given the
					// recomputed dates. Unmatched ones are neither voided nor added.
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
					}
				}
			}
			// The collection is passed to update even when no stored rows were loaded or matched.
			recomputedBudgetColl.update(recomputedBudgetColl);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " ex - : " + ex.getMessage());
			throw ex;
		}
	}
	
	
	/**
	 * Unearned merge, with its own rules for unmatched stored rows. Outside CV, PR and IR, or
	 * whenever the income is new, such a row is voided and added. In CV, PR and IR every unmatched
	 * row then goes through the closing logic and is added, whether or not it already had an end
	 * date. Matching and the DCSER switch work as in the employment merge.
	 */
	private DcUnearnedIncomeBudgetCollection updateProcessForModes(DcUnearnedIncomeBudgetCargo[] budgetCargoArr, DcUnearnedIncomeBudgetCollection recomputedBudgetColl, String caseMd, Income icme)throws Exception{
		Object[] obj = new Object[3];
		int position = -1;
		DcUnearnedIncomeBudgetCargo updatedCargo = null;
		int len = 0, i=0, v=0;
		boolean recordExists = false, isAfter = false;
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){
				len = budgetCargoArr.length;
				if(!icme.getDCSERRequestSw()){
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcUnearnedIncomeBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
						else{
							if(!(caseMd.equals("CV") || caseMd.equals("PR") || caseMd.equals("IR")) || icme.getNewIncome()){
								budgetCargoArr[v].setVoidSw('Y');
								recomputedBudgetColl.add(budgetCargoArr[v]);
							} 
							if((caseMd.equals("CV") || caseMd.equals("PR") || caseMd.equals("IR")))
							{	
									// This test holds for every row, so the closing logic runs on
									// any unmatched row in these modes.
									if(budgetCargoArr[v].getBudgetEndDt()==null || budgetCargoArr[v].getBudgetEndDt() != null){
										int actualDays = 0;
										Timestamp ts5 = null;
										ts5 = (Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
										actualDays = getActualDaysForMonth((Timestamp)ts5.clone());
										ts5.setDate(actualDays);
										Timestamp tempDt = (Timestamp) budgetCargoArr[v].getBudgetBeginDt().clone();
										boolean continuous = false;
										FwDate ftempDt = getCalendarFromTimeStamp(tempDt);
										ftempDt.add(Calendar.MONTH,1);
										int year = ftempDt.get(Calendar.YEAR);
										int month=  ftempDt.get(Calendar.MONTH);
										ftempDt.set(year,month, 1);
										Timestamp ftstempDt = ftempDt.getTimestamp();
										for(i=0;i<recomputedBudgetColl.size();i++){
											if(recomputedBudgetColl.getResults(i).getBudgetBeginDt().equals(ftstempDt)){
												
												budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
												continuous = true;
												break;
											}
										}
										if(!continuous){
											Timestamp uEndDt=recomputedBudgetColl.getResults(0).getBudgetEndDt();
											// An open-ended first recomputed row uses its begin date instead.
											Timestamp tempDt1=(Timestamp)(uEndDt!=null ? uEndDt : recomputedBudgetColl.getResults(0).getBudgetBeginDt()).clone();
											FwDate ftempDt1=getCalendarFromTimeStamp(tempDt1);
										// Example: stored begin 2024-01-01, first recomputed row
										// beginning 2024-03-01 with no end date. The begin date is
										// used, one month back gives 2024-02-01, and the month's
										// maximum day gives 2024-02-29.
										ftempDt1.add(Calendar.MONTH, -1);
										int year1 = ftempDt1.get(Calendar.YEAR);
										int month1 = ftempDt1.get(Calendar.MONTH);
										int days1 = ftempDt1.getActualMaximum(Calendar.DAY_OF_MONTH);
										ftempDt1.set(year1, month1, days1);
										Timestamp ftstempDt1=ftempDt1.getTimestamp();
										// If the first recomputed row begins after the stored row,
										// an open-ended stored row is closed on that candidate
										// date, and a row with an end date keeps it. Otherwise the
										// stored row is closed at ts5, the end of its own begin
										// month, and voided.
										if(recomputedBudgetColl.getResults(0).getBudgetBeginDt().after(budgetCargoArr[v].getBudgetBeginDt())){
											if(budgetCargoArr[v].getBudgetEndDt()==null){
											budgetCargoArr[v].setBudgetEndDt((Timestamp)ftstempDt1.clone());
											}
										}else{
												budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
												budgetCargoArr[v].setVoidSw('Y');
											}
											
										}
										// The row is added even when its end date was left
										// unchanged.
										recomputedBudgetColl.add(budgetCargoArr[v]);
									}
									
							}
						}
					}
				}
				else{
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcUnearnedIncomeBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
					}
				}
			}
			recomputedBudgetColl.update(recomputedBudgetColl);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " ex - : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Finds the first recomputed row with the same begin date, individual id and employment
	 * sequence number as the stored row. It returns a three-element array: a Boolean for found,
	 * the matching cargo or null, and its index or -1. A null collection counts as empty.
	 * Timestamp equals compares the full value, so the time of day must match too.
	 */
	private Object[] thisRecordExists(DcEmploymentBudgetCargo dbBudgetCargo, DcEmploymentBudgetCollection recomputedBudgetColl) throws Exception{
		Object[] obj = new Object[3]; 
		boolean thisRecordExists = false;
		int position = -1, v=0;
		DcEmploymentBudgetCargo tempCargo = null, iterCargo = null;
		int recomputedBudgetCollSize=0;
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
		}
		for( v=0; v<recomputedBudgetCollSize; v++){
			iterCargo = (DcEmploymentBudgetCargo)recomputedBudgetColl.get(v);
			log(7, " iterCargo : " + iterCargo);
			if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
					dbBudgetCargo.getIndvId() == iterCargo.getIndvId() && 
					dbBudgetCargo.getEmpSeqNum() == iterCargo.getEmpSeqNum()){
				thisRecordExists = true;
				tempCargo =iterCargo;
				position = v;
				break;
			}
		}
		obj[0] = Boolean.valueOf(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = Integer.valueOf(position);
		return obj;
	}
	
	
	/**
	 * Same lookup for unearned rows, keyed on begin date, individual id and unearned sequence
	 * number, with the same three-element result.
	 */
	private Object[] thisRecordExists(DcUnearnedIncomeBudgetCargo dbBudgetCargo, DcUnearnedIncomeBudgetCollection recomputedBudgetColl) throws Exception{
		Object[] obj = new Object[3]; 
		boolean thisRecordExists = false;
		int position = -1, v=0;
		DcUnearnedIncomeBudgetCargo tempCargo = null, iterCargo = null;
		int recomputedBudgetCollSize=0;
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
		}
		for( v=0; v<recomputedBudgetCollSize; v++){
			iterCargo = (DcUnearnedIncomeBudgetCargo)recomputedBudgetColl.get(v);
			log(7, " iterCargo : " + iterCargo);
			if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
					dbBudgetCargo.getIndvId() == iterCargo.getIndvId() && 
					dbBudgetCargo.getUnearnedSeqNum() == iterCargo.getUnearnedSeqNum()){
				thisRecordExists = true;
				tempCargo =iterCargo;
				position = v;
				break;
			}
		}
		obj[0] = Boolean.valueOf(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = Integer.valueOf(position);
		return obj;
	}
	
	
	
	/**
	 * Copies only the recomputed end date onto the stored unearned row and returns the stored row.
	 * A null end date carries over as null, keeping the row open-ended.
	 */
	private DcUnearnedIncomeBudgetCargo updateExistingRecordValues(DcUnearnedIncomeBudgetCargo dbBudgetCargo, DcUnearnedIncomeBudgetCargo newlyPopulatedCargo, boolean isAfter,Income icme) throws Exception{
		if(newlyPopulatedCargo.getBudgetEndDt() == null)
			dbBudgetCargo.setBudgetEndDt(null);
		else
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
		if(logger.isLoggable(this, 7)) 
			log(7, " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
		return dbBudgetCargo;
	}
	
	
	/**
	 * Copies the begin and end dates from the recomputed row onto the stored one and returns the
	 * stored row. The begin dates already match, because thisRecordExists paired the rows by begin
	 * date.
	 */
	private DcEmploymentBudgetCargo updateExistingRecordValues(DcEmploymentBudgetCargo dbBudgetCargo, DcEmploymentBudgetCargo newlyPopulatedCargo, boolean isAfter, Income icme) throws Exception{
		
		dbBudgetCargo.setBudgetBeginDt(newlyPopulatedCargo.getBudgetBeginDt());
		if(newlyPopulatedCargo.getBudgetEndDt() == null)
			dbBudgetCargo.setBudgetEndDt(null);
		else
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
		if(logger.isLoggable(this, 7)) 
			log(7, " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
		return dbBudgetCargo;
	}
	
	
	/**
	 * Self-employment version of the load-then-merge sequence; the collection is returned without
	 * the size log of the employment version.
	 */
	private DcSelfEmpIncomeBudgetCollection findAndUpdateBudgetRecords(DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, DcSelfEmpIncomeCargo parentCargo, String caseMd, Connection conn, Income icme) throws Exception{
		DcSelfEmpIncomeBudgetCargo[] budgetCargoArr = null;
		try{
			if(logger.isLoggable(this, 7))
				log(7, " parentCargo :" + parentCargo);
			budgetCargoArr = retrieveBudgetedCargos(parentCargo, conn);
			if(logger.isLoggable(this, 7))
				log(7, " budgetCargoArr :" + budgetCargoArr);
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, caseMd, icme);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " e x : " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Room and board version of the load-then-merge sequence, keyed on the room board sequence
	 * number.
	 */
	private DcRoomBoardIncBudgetCollection findAndUpdateBudgetRecords(DcRoomBoardIncBudgetCollection recomputedBudgetColl, DcRoomBoardIncomeCargo parentCargo, String caseMd, Connection conn, Income icme) throws Exception{
		DcRoomBoardIncBudgetCargo[] budgetCargoArr = null;
		try{
			if(logger.isLoggable(this, 7))
				log(7, " parentCargo :" + parentCargo);
			budgetCargoArr = retrieveBudgetedCargos(parentCargo, conn);
			if(logger.isLoggable(this, 7))
				log(7, " budgetCargoArr :" + budgetCargoArr);
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, caseMd, icme);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " e x : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Self-employment search keyed on individual id and self-employment sequence number through
	 * findByIndvIdSelfEmpSeq. A null parent gives a null array.
	 */
	private DcSelfEmpIncomeBudgetCargo[] retrieveBudgetedCargos(DcSelfEmpIncomeCargo parentCargo, Connection conn)throws Exception{
		DcSelfEmpIncomeBudgetCargo searchCargo = new DcSelfEmpIncomeBudgetCargo();
		DcSelfEmpIncomeBudgetCollection searchColl = null;
		DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;
		try{
			
		   if(parentCargo != null) {
			   if(conn!=null)
			   		searchColl = new DcSelfEmpIncomeBudgetCollection(conn);
			   else
				   	searchColl = new DcSelfEmpIncomeBudgetCollection();
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());
				
				searchColl.setCargo(searchCargo);
				searchColl.setSelectSize(500);
				
				payBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[])searchColl.select("findByIndvIdSelfEmpSeq");
				
			}
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7, ex.getMessage());
			throw ex;
		}
	}
	
	
	/**
	 * Room and board search keyed on individual id and room board sequence number through
	 * findByIncomeBudget. A null parent gives a null array.
	 */
	private DcRoomBoardIncBudgetCargo[] retrieveBudgetedCargos(DcRoomBoardIncomeCargo parentCargo, Connection conn)throws Exception{
		DcRoomBoardIncBudgetCargo searchCargo = new DcRoomBoardIncBudgetCargo();
		DcRoomBoardIncBudgetCollection searchColl = null;
		DcRoomBoardIncBudgetCargo[] payBudgetCargoArr = null;
		try{
			
		   if(parentCargo != null) {
			   if(conn!=null)
				   searchColl = new DcRoomBoardIncBudgetCollection(conn);
			   else{
				   searchColl = new DcRoomBoardIncBudgetCollection();
			   }
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setRoomBoardSeqNum(parentCargo.getRoomBoardSeqNum());
				
				searchColl.setCargo(searchCargo);
				searchColl.setSelectSize(500);
				
				payBudgetCargoArr = (DcRoomBoardIncBudgetCargo[])searchColl.select("findByIncomeBudget");
				
			}
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7, ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Self-employment merge. An unmatched stored row is voided and added when the mode is neither
	 * PR nor IR and the income is not history income. In PR and IR every unmatched row is closed
	 * and added, using the same date rules as the unearned merge. The one difference is that the
	 * first recomputed row's end date is used directly, with no fallback to its begin date.
	 */
	private DcSelfEmpIncomeBudgetCollection updateProcessForModes(DcSelfEmpIncomeBudgetCargo[] budgetCargoArr, DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, String caseMd, Income icme)throws Exception{
		Object[] obj = new Object[3];
		int position = -1;
		DcSelfEmpIncomeBudgetCargo updatedCargo = null;
		int len = 0, i=0, v=0;
		boolean recordExists = false, isAfter = false;
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){
				len = budgetCargoArr.length;
				if(!icme.getDCSERRequestSw()){
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcSelfEmpIncomeBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
						else{
							if(!(caseMd.equals("PR")||caseMd.equals("IR"))&& !icme.getHistoryIncome()){
								budgetCargoArr[v].setVoidSw('Y'); 
								recomputedBudgetColl.add(budgetCargoArr[v]);
							}
							if(caseMd.equals("PR") || caseMd.equals("IR")){
								
								
								int actualDays = 0;
								Timestamp ts5 = null;
								
								ts5 = (Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
								actualDays = getActualDaysForMonth((Timestamp)ts5.clone());
								ts5.setDate(actualDays);
								
								Timestamp tempDt = (Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
								boolean continuous = false;
								FwDate ftempDt = getCalendarFromTimeStamp(tempDt);
								ftempDt.add(Calendar.MONTH,1);
								int year = ftempDt.get(Calendar.YEAR);
								int month=  ftempDt.get(Calendar.MONTH);
								ftempDt.set(year,month, 1);
								Timestamp ftstempDt = ftempDt.getTimestamp();
								for(i=0;i<recomputedBudgetColl.size();i++){
									if(recomputedBudgetColl.getResults(i).getBudgetBeginDt().equals(ftstempDt)){
										
										budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
										continuous = true;
										break;
									}
								}
								if(!continuous){
									// The first recomputed row must have an end date here; cloning
									// a null end date throws NullPointerException and ends the
									// merge.
									Timestamp tempDt1=(Timestamp)recomputedBudgetColl.getResults(0).getBudgetEndDt().clone();
									FwDate ftempDt1=getCalendarFromTimeStamp(tempDt1);
								ftempDt1.add(Calendar.MONTH, -1);
								int year1 = ftempDt1.get(Calendar.YEAR);
								int month1 = ftempDt1.get(Calendar.MONTH);
								int days1 = ftempDt1.getActualMaximum(Calendar.DAY_OF_MONTH);
								ftempDt1.set(year1, month1, days1);
								Timestamp ftstempDt1=ftempDt1.getTimestamp();
								// As in the unearned merge: a later-starting first recomputed row
								// closes only an open-ended stored row, otherwise the stored row
								// ends at ts5 and is voided.
								if(recomputedBudgetColl.getResults(0).getBudgetBeginDt().after(budgetCargoArr[v].getBudgetBeginDt())){
									if(budgetCargoArr[v].getBudgetEndDt()==null){
									budgetCargoArr[v].setBudgetEndDt((Timestamp)ftstempDt1.clone());
									}
								}else{
										budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
										budgetCargoArr[v].setVoidSw('Y');
									}
								}
								recomputedBudgetColl.add(budgetCargoArr[v]);
							
							}
						}
					}
				}
				else{
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcSelfEmpIncomeBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
					}
				}
			}
			recomputedBudgetColl.update(recomputedBudgetColl);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " ex - : " + ex.getMessage());
			throw ex;
		}
	}
	
	
	/**
	 * Room and board merge. Matching also requires the same budget type code, and matched rows
	 * take all recomputed amounts, not just dates. Unmatched rows are voided and added outside PR
	 * and IR unless the income is history income. In PR and IR only open-ended stored rows are
	 * closed and added; rows that already have an end date stay out.
	 */
	private DcRoomBoardIncBudgetCollection updateProcessForModes(DcRoomBoardIncBudgetCargo[] budgetCargoArr, DcRoomBoardIncBudgetCollection recomputedBudgetColl, String caseMd, Income icme)throws Exception{
		Object[] obj = new Object[3];
		int position = -1;
		DcRoomBoardIncBudgetCargo updatedCargo = null;
		int len = 0, i=0, v=0;
		boolean recordExists = false, isAfter = false;
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){
				len = budgetCargoArr.length;
				if(!icme.getDCSERRequestSw()){
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcRoomBoardIncBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
						else{
							if(!(caseMd.equals("PR")||caseMd.equals("IR"))&& !icme.getHistoryIncome()){
								budgetCargoArr[v].setVoidSw('Y'); 
								recomputedBudgetColl.add(budgetCargoArr[v]);
							}
							if(caseMd.equals("PR") || caseMd.equals("IR")){
								if(budgetCargoArr[v].getBudgetEndDt()==null){
									int actualDays = 0;
										Timestamp ts5 = null;
										
										ts5 = (Timestamp)budgetCargoArr[v].getBudgetBeginDt().clone();
										actualDays = getActualDaysForMonth((Timestamp)ts5.clone());
										ts5.setDate(actualDays);
										
										Timestamp tempDt = (Timestamp) budgetCargoArr[v].getBudgetBeginDt().clone();
										boolean continuous = false;
										FwDate ftempDt = getCalendarFromTimeStamp(tempDt);
										ftempDt.add(Calendar.MONTH,1);
										int year = ftempDt.get(Calendar.YEAR);
										int month=  ftempDt.get(Calendar.MONTH);
										ftempDt.set(year,month, 1);
										Timestamp ftstempDt = ftempDt.getTimestamp();
										for(i=0;i<recomputedBudgetColl.size();i++){
											// A next-month recomputed row counts only when it has
											// the same budget type code, so SE and OT rows are
											// closed independently of each other.
											if(recomputedBudgetColl.getResults(i).getBudgetBeginDt().equals(ftstempDt)  && recomputedBudgetColl.getResults(i).getBudgetTypeCd().equals(budgetCargoArr[v].getBudgetTypeCd())){
												
												budgetCargoArr[v].setBudgetEndDt((Timestamp)ts5.clone());
												continuous = true;
												break;
											}
										}
										if(!continuous){
											// With no such row, the stored row is closed on the
											// last day of the month before the first recomputed
											// row's end month, with no begin-date test and no
											// voiding. For example, an end of 2024-06-30 gives
											// 2024-05-31. That end date must be non-null.
											Timestamp tempDt1=(Timestamp)recomputedBudgetColl.getResults(0).getBudgetEndDt().clone();
											FwDate ftempDt1=getCalendarFromTimeStamp(tempDt1);
										ftempDt1.add(Calendar.MONTH, -1);
										int year1 = ftempDt1.get(Calendar.YEAR);
										int month1 = ftempDt1.get(Calendar.MONTH);
										int days1 = ftempDt1.getActualMaximum(Calendar.DAY_OF_MONTH);
										ftempDt1.set(year1, month1, days1);
										Timestamp ftstempDt1=ftempDt1.getTimestamp();
										
											budgetCargoArr[v].setBudgetEndDt((Timestamp)ftstempDt1.clone());
											}
										
										recomputedBudgetColl.add(budgetCargoArr[v]);
									}
									
							}
						}
					}
				}
				else{
					for( v=0; v<len; v++){
						// With the DCSER switch set, only stored rows of budget type SE are
						// matched and updated. OT rows and unmatched rows are left out of the
						// collection.
						if(budgetCargoArr[v].getBudgetTypeCd().equals("SE")){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
							if(recordExists){
								isAfter = true;
								updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcRoomBoardIncBudgetCargo)obj[1], isAfter,icme);
								position = ((Integer)obj[2]).intValue();
								recomputedBudgetColl.set(position, updatedCargo);
							}
						}
					}
				}
			}
			recomputedBudgetColl.update(recomputedBudgetColl);
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " ex - : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Same lookup for self-employment rows, keyed on begin date, individual id and self-employment
	 * sequence number.
	 */
	private Object[] thisRecordExists(DcSelfEmpIncomeBudgetCargo dbBudgetCargo, DcSelfEmpIncomeBudgetCollection recomputedBudgetColl) throws Exception{
		Object[] obj = new Object[3]; 
		boolean thisRecordExists = false;
		int position = -1, v=0;
		DcSelfEmpIncomeBudgetCargo tempCargo = null, iterCargo = null;
		int recomputedBudgetCollSize=0;
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
		}
		for( v=0; v<recomputedBudgetCollSize; v++){
			iterCargo = (DcSelfEmpIncomeBudgetCargo)recomputedBudgetColl.get(v);
			log(7, " iterCargo : " + iterCargo);
			if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
					dbBudgetCargo.getIndvId() == iterCargo.getIndvId() && 
					dbBudgetCargo.getSelfEmpSeqNum() == iterCargo.getSelfEmpSeqNum()){
				thisRecordExists = true;
				tempCargo =iterCargo;
				position = v;
				break;
			}
		}
		obj[0] = Boolean.valueOf(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = Integer.valueOf(position);
		return obj;
	}
	
	/**
	 * Room and board lookup that also requires equal budget type codes, so an SE row never matches
	 * an OT row with the same begin date. The stored row's type code must be non-null, or equals
	 * throws.
	 */
	private Object[] thisRecordExists(DcRoomBoardIncBudgetCargo dbBudgetCargo, DcRoomBoardIncBudgetCollection recomputedBudgetColl) throws Exception{
		Object[] obj = new Object[3]; 
		boolean thisRecordExists = false;
		int position = -1, v=0;
		DcRoomBoardIncBudgetCargo tempCargo = null, iterCargo = null;
		int recomputedBudgetCollSize=0;
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
		}
		for( v=0; v<recomputedBudgetCollSize; v++){
			iterCargo = (DcRoomBoardIncBudgetCargo)recomputedBudgetColl.get(v);
			log(7, " iterCargo : " + iterCargo);
			if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
					dbBudgetCargo.getIndvId() == iterCargo.getIndvId() && 
					dbBudgetCargo.getRoomBoardSeqNum() == iterCargo.getRoomBoardSeqNum() && 
					dbBudgetCargo.getBudgetTypeCd().equals(iterCargo.getBudgetTypeCd())){
				thisRecordExists = true;
				tempCargo =iterCargo;
				position = v;
				break;
			}
		}
		obj[0] = Boolean.valueOf(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = Integer.valueOf(position);
		return obj;
	}
	
	
	/**
	 * Copies only the recomputed end date, null included, onto the stored self-employment row and
	 * returns the stored row.
	 */
	private DcSelfEmpIncomeBudgetCargo updateExistingRecordValues(DcSelfEmpIncomeBudgetCargo dbBudgetCargo, DcSelfEmpIncomeBudgetCargo newlyPopulatedCargo, boolean isAfter, Income icme) throws Exception{
		if(newlyPopulatedCargo.getBudgetEndDt() == null)
			dbBudgetCargo.setBudgetEndDt(null);
		else
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
		if(logger.isLoggable(this, 7)) 
			log(7, " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
		return dbBudgetCargo;
	}
	
	/**
	 * Copies the budgeted, projection, total expense and prior MA amounts onto the stored room and
	 * board row. The MA budget and projected amounts come from the recomputed budgeted and
	 * projection amounts, not from its MA fields.
	 */
	private DcRoomBoardIncBudgetCargo updateExistingRecordValues(DcRoomBoardIncBudgetCargo dbBudgetCargo, DcRoomBoardIncBudgetCargo newlyPopulatedCargo, boolean isAfter, Income icme) throws Exception{
		dbBudgetCargo.setBudgetedAmt(newlyPopulatedCargo.getBudgetedAmt());
		dbBudgetCargo.setProjectionAmt(newlyPopulatedCargo.getProjectionAmt());
		dbBudgetCargo.setMaBudgetAmt(newlyPopulatedCargo.getBudgetedAmt());
		dbBudgetCargo.setMaProjectedAmt(newlyPopulatedCargo.getProjectionAmt());
		dbBudgetCargo.setTotalExpenseAmt(newlyPopulatedCargo.getTotalExpenseAmt());
		dbBudgetCargo.setPriorMaBudgetedAmt(newlyPopulatedCargo.getPriorMaBudgetedAmt());

		// Every caller passes isAfter as true, so the payment counts, including the dummy counts
		// set in writeIbEntity, are copied on each match.
		if(isAfter){
			dbBudgetCargo.setPaymentsExpected(newlyPopulatedCargo.getPaymentsExpected());
			dbBudgetCargo.setPaymentsReceived(newlyPopulatedCargo.getPaymentsReceived());
			dbBudgetCargo.setPriorMaPaymentsReceived(newlyPopulatedCargo.getPriorMaPaymentsReceived());
		}
		if(newlyPopulatedCargo.getBudgetEndDt() == null)
			dbBudgetCargo.setBudgetEndDt(null);
		else
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
		if(logger.isLoggable(this, 7)) 
			log(7, " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
		return dbBudgetCargo;
	}
	
	
	
	/**
	 * Returns the number of days in the timestamp's month. getMonth counts from 0, hence the added
	 * 1 in the key. The map answers for every month but February. For February the calendar's
	 * actual maximum is used, giving 29 in a leap year and 28 otherwise.
	 */
	public int getActualDaysForMonth(Timestamp aTimestamp) throws Exception
	{
		
		int actualMaxdays = 0;
		FwDate cal = null;
		
		
		// months missing from the map are computed from the calendar
		Integer date = (Integer)frequencyDays.get(aTimestamp.getMonth()+1);
		if(date != null)
			actualMaxdays = date.intValue();
		else{
			cal = getCalendarFromTimeStamp(aTimestamp);
			actualMaxdays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		}
		return actualMaxdays;
	} 
	
	
	/**
	 * Builds a fresh FwDate from FwCalendar on each call and sets it to the timestamp's instant
	 * through a new Date. Callers can then shift it with add and set without changing the
	 * timestamp.
	 */
	public FwDate getCalendarFromTimeStamp(Timestamp aTimestamp) throws Exception
	{
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate cal = calendar.getDate();
		cal.setTime(new Date(aTimestamp.getTime()));
		return cal;
	} 
	/**
	 * Dummy EP merge: loads stored rows like the normal employment merge, then hands them to
	 * updateProcessForDummyModes instead of the mode-based merge.
	 */
	private DcEmploymentBudgetCollection findAndUpdateDummyBudgetRecords(DcEmploymentBudgetCollection recomputedBudgetColl, DcEmploymentCargo parentCargo, String caseMd, Connection conn, Income icme) throws Exception{
		DcEmploymentBudgetCargo[] budgetCargoArr = null;
		try{
			if(logger.isLoggable(this, 7))
				log(7, " parentCargo :" + parentCargo);
			budgetCargoArr = retrieveBudgetedCargos(parentCargo, conn);
			if(logger.isLoggable(this, 7))
				log(7, " budgetCargoArr :" + budgetCargoArr);
			recomputedBudgetColl = updateProcessForDummyModes(budgetCargoArr, recomputedBudgetColl, caseMd, icme);
			if(logger.isLoggable(this, 7))
				log(7, " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
			return recomputedBudgetColl;
		}catch(Exception ex){
			 if(logger.isLoggable(this, 7))
				 log(7, " e x : " + ex.getMessage());
			throw ex;
		}
	}
	/**
	 * Merge for a dummy EP write. Stored rows matching the collection take its dates. With the
	 * DCSER switch off, every other stored row is voided and added, whatever caseMd holds. With
	 * the switch on nothing is merged, but the collection still goes to update.
	 */
	private DcEmploymentBudgetCollection updateProcessForDummyModes(DcEmploymentBudgetCargo[] budgetCargoArr, DcEmploymentBudgetCollection recomputedBudgetColl, String caseMd, Income icme)throws Exception{
		Object[] obj = new Object[3];
		int position = -1;
		DcEmploymentBudgetCargo updatedCargo = null;
		int len = 0, v=0;
		boolean recordExists = false, isAfter = false;
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){
				len = budgetCargoArr.length;
				if(!icme.getDCSERRequestSw()){
					for( v=0; v<len; v++){
						obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						if(recordExists){
							isAfter = true;
							updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter,icme);
							position = ((Integer)obj[2]).intValue();
							recomputedBudgetColl.set(position, updatedCargo);
						}
						else{
							budgetCargoArr[v].setVoidSw('Y');
							recomputedBudgetColl.add(budgetCargoArr[v]);
							}
					}
					}
				}
			
				recomputedBudgetColl.update(recomputedBudgetColl);
				return recomputedBudgetColl;
				}catch(Exception ex){
					 if(logger.isLoggable(this, 7))
						 log(7, " ex - : " + ex.getMessage());
					throw ex;
				}
			}

}
