package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvFAJVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

/**
 * Base class that merges an incoming recipient record's effective and MA dates
 * into the existing DC table records of the individual.
 */
public abstract class DcTableUpdater {
	protected INUtility inutil = null;	
	protected AbstractCollection collection=null;
	protected AbstractCargo cargo = null;
	protected InRcvFAJVo recVo = null;
	
	protected java.sql.Timestamp asofDtTimeStamp = null;
	protected boolean checkMaDates = false;
	
	
	/**
	 * The as-of date comes from the trimmed yyyyMMdd header sent date, else the incoming MA begin
	 * date, else the current time.
	 */
	protected DcTableUpdater(InRcvFAJVo recVo, boolean datesCheck)
	{
		this.recVo = recVo;
		checkMaDates = datesCheck;
		inutil = new INUtility();
		if(recVo.getHdrSentYYYYMMDD() != null && recVo.getHdrSentYYYYMMDD().trim().length() >0)
		{
			asofDtTimeStamp = inutil.getDateAsTimeStamp(recVo.getHdrSentYYYYMMDD().trim(), "yyyyMMdd");
		}
		else  if (recVo.getMaEffBeginDt() != null)//No header sent date, so use the MA begin date
		{
			asofDtTimeStamp = recVo.getMaEffBeginDt();
		}
		else //Neither date available, use the current time
		{
			asofDtTimeStamp = new java.sql.Timestamp(System.currentTimeMillis());
		}
		
	}
	/**
	 * The setters write to the field cargo, so cargo is swapped to an existing row and restored
	 * through temp. Wherever recVo's MA begin date is cloned below it must be non-null, or a
	 * NullPointerException is thrown.
	 */
	public void performDcTableUpdate()    throws GenericRunTimeException, GenericValidationException,  Exception
	{
		AbstractCargo[] dcCargoArr = null;
		
		Object[] paramsDc = new Object[1];
		paramsDc[0] = cargo; 
		// Existing rows are looked up by individual id with cargo as the key, and row 0 decides
		// which branch runs.
		dcCargoArr = (AbstractCargo[]) collection.select("findAllByIndvId", paramsDc);
			if (dcCargoArr != null && dcCargoArr.length > 0) {
			
			   if ((getMAEffBeginData(dcCargoArr[0]) == null && checkMaDates)) //Existing record has no MA begin date
			   {
				   if (recVo.getMaEffBeginDt() == null) // No MA begin date incoming either
				   {
					   
					   // cargo is left pointing at row 0, so the as-of date goes onto that
					   // existing row.
					   cargo = dcCargoArr[0];
					   setEffBeginDate(asofDtTimeStamp);					   
					   insertIntoDcServicesTable(dcCargoArr[0]);
				   }
				   else if(recVo.getMaEffBeginDt() != null)// MA begin date is incoming
				   { 
					   
					   // Cloned so that setDate(1) leaves recVo's date unchanged. The effective
					   // begin becomes the first of the MA begin month with the same time of day,
					   // e.g. the 17th becomes the 1st.
					   java.sql.Timestamp effBeginDt = (java.sql.Timestamp) recVo.getMaEffBeginDt().clone();
					   effBeginDt.setDate(1);
					   setEffBeginDate(effBeginDt);
					   setMAEffBeginDate(recVo.getMaEffBeginDt());	
					   
					   if (recVo.getMaEffEndDt() != null)
					   {
						   setMAEffEndDate(recVo.getMaEffEndDt());			   			   			   
					   }
					   // Every existing row is deleted before the single new record is written.
					   for (int i = 0; i < dcCargoArr.length; i++) //delete all existing records
					   {
						   collection.clear();
						   collection.setAbstractCargo(dcCargoArr[i]);
						   collection.delete(collection);							   
					   }
					   insertIntoDcServicesTable(cargo);							   
				   	}
			   } //end of MA Begin Date constraint
			   else if(recVo.getMaEffEndDt() != null && checkMaDates) // An MA end date is incoming
			   {
				   
				   AbstractCargo temp = cargo;
				   cargo = dcCargoArr[0];
				   setMAEffEndDate(recVo.getMaEffEndDt());
				   cargo = temp;
					 insertIntoDcServicesTable(dcCargoArr[0]);
				   
			   }
			   else //when no incoming maeffenddate
			   {	
					   if((getMAEffEndData(dcCargoArr[0]) != null || !checkMaDates) && recVo.getMaEffBeginDt() != null)// Existing record has an MA end date, or dates are not checked, and an MA begin date is incoming
					   {
						   java.sql.Timestamp effBeginDt = (java.sql.Timestamp) recVo.getMaEffBeginDt().clone();
						   effBeginDt.setDate(1);
						   for (int i = 0; i < dcCargoArr.length; i++) {
							   // A fresh collection per row is created by reflection, so the
							   // collection class needs an accessible no-arg constructor.
							   collection = (AbstractCollectionImpl)collection.getClass().newInstance();
						   				
							   // Every open row (no effective end) matches this branch, the next
							   // or the one after. The last two branches therefore only see a
							   // non-null end date. Equality here includes time of day.
							   if ((effBeginDt.equals(getEffBeginData(dcCargoArr[i])) && getEffEndData(dcCargoArr[i]) == null)) // Records with the same effbegindate
							   {
								   AbstractCargo temp = cargo;
								   cargo = dcCargoArr[i];
								   setMAEffEndDate(null);
								   cargo = temp;
								   collection.setAbstractCargo(dcCargoArr[i]);
									 insertIntoDcServicesTable(dcCargoArr[i]);
								   break;
							   } 
								   
							   else if ((effBeginDt.before(getEffBeginData(dcCargoArr[i])) && getEffEndData(dcCargoArr[i]) == null) ||(effBeginDt.before(getEffBeginData(dcCargoArr[i])) && effBeginDt.before(getEffEndData(dcCargoArr[i])))) // Incoming effbegindate falls before the existing record's dates
								   
								   
							   {
							       // Rows starting after the incoming date are deleted as the loop
							       // passes them. The new record is written here only when the
							       // last row is the one deleted.
							       if (i == dcCargoArr.length - 1)
							       {
							    	   
							    	   //delete the existing record falling after the incoming effbegindate
                                       collection.clear();
                                       collection.setAbstractCargo(dcCargoArr[i]);
                                       collection.delete(collection);
                                       
							    	   setEffBeginDate(effBeginDt);
									   insertIntoDcServicesTable(cargo);
									   
							    	   break;
                            	   }
                                
							       else 
							       {
                                       collection.clear();
                                       collection.setAbstractCargo(dcCargoArr[i]);
                                       collection.delete(collection);
							       }
							   }
							   else if (effBeginDt.after(getEffBeginData(dcCargoArr[i])) && getEffEndData(dcCargoArr[i]) == null)//Incoming effbegindate falls after the open existing record's begin date
							   {
								   collection.clear();
								   
								   AbstractCargo temp = cargo;
								   cargo = dcCargoArr[i];
								   // The open row is reused: its begin moves to the incoming month
								   // start and its MA end is cleared.
								   setEffBeginDate(effBeginDt);
								   setMAEffBeginDate(recVo.getMaEffBeginDt());
								   setMAEffEndDate(null);
								   cargo = temp;								   				   		
								   
								   collection.setAbstractCargo(dcCargoArr[i]);
								   
								   insertIntoDcServicesTable(dcCargoArr[i]);
								   break;
							   }
							   else if (effBeginDt.after(getEffBeginData(dcCargoArr[i])) && effBeginDt.after(getEffEndData(dcCargoArr[i])))
								   // Incoming effbegindate falls after the existing record's period
							   {
								   setEffBeginDate(effBeginDt);
								   insertIntoDcServicesTable(cargo);
								   break;
							   }
                               
							   else if ((effBeginDt.after(getEffBeginData(dcCargoArr[i])) && effBeginDt.before(getEffEndData(dcCargoArr[i])))||
								   (effBeginDt.equals(getEffBeginData(dcCargoArr[i])) && getEffEndData(dcCargoArr[i]) != null))// Incoming effbegindate falls within the existing record's period, or equals its begin date and it has an end date
							   {						   			   					   
								   // The original row is deleted and a copy is written ending at the incoming begin date.
								   // The same copy then gets the incoming begin and MA begin date
								   // and is written again.
								   AbstractCargo dcCargo = cloneDcTableCargo(dcCargoArr[i]);
								   AbstractCargo temp = cargo;
								   cargo = dcCargo;
								   setEffEndDate(effBeginDt);
								   collection.clear();
			   						collection.setAbstractCargo(dcCargoArr[i]);
			   						collection.delete(collection);
								   insertIntoDcServicesTable(dcCargo);//create a copy record
								   								   
								   setEffBeginDate(effBeginDt);
								   setMAEffBeginDate(recVo.getMaEffBeginDt());
								   setEffEndDate(null);
								   setMAEffEndDate(null);
								   cargo = temp;
								   insertIntoDcServicesTable(dcCargo);
								   break;
							   }
						   }
					   }
					   else //Existing record has no MA end date, or no MA begin date is incoming
					   {
						   insertIntoDcServicesTable(dcCargoArr[0]);
					   }
				   	}
		} //end of indiv table query
		else
		{
			// With no existing rows, the new record starts at the as-of date when no MA begin date
			// is given. Otherwise it starts at the MA begin month start, with both MA dates
			// copied.
			if(recVo.getMaEffBeginDt() == null)
			{
				setEffBeginDate(asofDtTimeStamp);
			}
			else
			{
		    	java.sql.Timestamp effBeginDt = (java.sql.Timestamp) recVo.getMaEffBeginDt().clone();
				effBeginDt.setDate(1);
				setEffBeginDate(effBeginDt);
				setMAEffBeginDate(recVo.getMaEffBeginDt());
				setMAEffEndDate(recVo.getMaEffEndDt());    				
			}
			insertIntoDcServicesTable(cargo);
		}
	
	}
	
	/**
	 * @param dcServicesCargo
	 * @return void
	 * @throws Exception
	 */
	protected abstract void insertIntoDcServicesTable(AbstractCargo dcServicesCargo) throws Exception;
	/**
	 * @param cargoFrom
	 * @return Javabean with the service data
	 */
	protected abstract AbstractCargo cloneDcTableCargo(AbstractCargo cargoFrom);
	/** 
	 * @param effBeginDt
	 * @return void 
	 */
	protected abstract void setEffBeginDate(java.sql.Timestamp effBeginDt);
	/** 
	 * @param effEndDt
	 * @return void 
	 */
	protected abstract void setEffEndDate(java.sql.Timestamp effEndDt);
	/** 
	 * @param maEffBeginDt
	 * @return void 
	 */
	protected abstract void setMAEffBeginDate(java.sql.Timestamp maEffBeginDt);
	/** 
	 * @param maEffEndDt
	 * @return void 
	 */ 
	protected abstract void setMAEffEndDate(java.sql.Timestamp maEffEndDt);
	
	/**
	 * @param cargo
	 * @return
	 */
	protected abstract java.sql.Timestamp getMAEffBeginData(AbstractCargo cargo);
	
	/**
	 * @param cargo
	 * @return
	 */
	protected abstract java.sql.Timestamp getMAEffEndData(AbstractCargo cargo);
	/**
	 * @param cargo
	 * @return
	 */
	protected abstract java.sql.Timestamp getEffBeginData(AbstractCargo cargo);
	/**
	 * @param cargo
	 * @return
	 */
	protected abstract java.sql.Timestamp getEffEndData(AbstractCargo cargo);
}
